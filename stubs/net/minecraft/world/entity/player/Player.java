// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.*;

public class Player extends net.minecraft.world.entity.Entity {
    public static class AttributeInstance extends ArrayList<AttributeModifier> {
        public void removeModifier(net.minecraft.resources.ResourceLocation id) { removeIf(m -> m.id().equals(id)); }
        /**
         * Duplicate ids allowed; Minecraft throws.
         */
        public void addPermanentModifier(AttributeModifier modifier) { add(modifier); }
        public double getValue() { return 1 + stream().mapToDouble(AttributeModifier::amount).sum(); }
    }
    private final Map<String, AttributeInstance> attributes = Map.of(Attributes.ATTACK_DAMAGE, new AttributeInstance());
    public final List<MobEffectInstance> effects = new ArrayList<>();
    public String lastMessage;
    public Player(net.minecraft.server.level.ServerLevel level) { super(level); }
    public AttributeInstance getAttribute(String attribute) { return attributes.get(attribute); }
    /**
     * Appends without merging same effects.
     */
    public void addEffect(MobEffectInstance effect) { effects.add(effect); }
    /**
     * Keeps only the latest text.
     */
    public void displayClientMessage(net.minecraft.network.chat.Component message, boolean actionBar) { lastMessage = message.getString(); }
}
