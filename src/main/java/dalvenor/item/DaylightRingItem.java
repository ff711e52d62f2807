/*
 * A wearable ring that, on the server, keeps a vampire-faction wearer under the sunscreen effect,
 * reapplied on every curio tick, and shows a gray translated tooltip.
 */
package dalvenor.item;

import de.teamlapen.vampirism.api.VReference;
import de.teamlapen.vampirism.entity.factions.FactionPlayerHandler;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class DaylightRingItem extends Item implements ICurioItem {

    private static final ResourceLocation SUNSCREEN_ID =
            ResourceLocation.fromNamespaceAndPath("vampirism", "sunscreen");

    public DaylightRingItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        if (!(slotContext.entity() instanceof Player player)) return;
        if (player.level().isClientSide) return;
        if (FactionPlayerHandler.get(player).getCurrentFaction() != VReference.VAMPIRE_FACTION) return;

        // The effect is looked up by id; if no such effect is registered the ring does nothing.
        var holder = BuiltInRegistries.MOB_EFFECT.getHolder(SUNSCREEN_ID).orElse(null);
        if (holder == null) return;

        // Lasts 100 ticks at amplifier 5, ambient with no particles; because it is refreshed each
        // tick, it runs out up to five seconds after the ring is removed.
        player.addEffect(new MobEffectInstance(holder, 100, 5, true, false));
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context,
                                List<Component> tooltip, TooltipFlag flag) {
        // The tooltip key is the item's description id with ".tooltip" appended.
        tooltip.add(Component.translatable(getDescriptionId() + ".tooltip")
                .withStyle(ChatFormatting.GRAY));
    }
}
