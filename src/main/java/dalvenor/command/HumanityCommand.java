/*
 * Registers a /humanity command that toggles a per-player boolean attachment for players in the
 * vampire faction and mirrors that flag onto the player's attack damage attribute. The command
 * first rejects non-player sources and non-vampires, then flips the stored flag, applies the
 * matching modifier and reports the new state. The modifier is keyed by one fixed id, so there is
 * only ever zero or one instance on a player.
 */
package dalvenor.command;

import com.mojang.brigadier.CommandDispatcher;

import de.teamlapen.vampirism.api.VReference;
import de.teamlapen.vampirism.entity.factions.FactionPlayerHandler;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

import dalvenor.registry.ModAttachments;

@EventBusSubscriber(modid = "dalvenor")
public class HumanityCommand {

    /**
     * A fixed id lets the modifier be found and removed on each toggle, without tracking the
     * instance itself.
     */
    private static final ResourceLocation DAMAGE_MODIFIER_ID =
            ResourceLocation.fromNamespaceAndPath("dalvenor", "humanity_off_damage");

    @SubscribeEvent
    public static void register(RegisterCommandsEvent event) {
        register(event.getDispatcher());
    }

    private static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Returning 1 marks success and 0 failure to the dispatcher, so failed checks return
        // before any state changes.
        dispatcher.register(Commands.literal("humanity")
                .executes(ctx -> {
                    Entity entity = ctx.getSource().getEntity();
                    if (!(entity instanceof Player player)) {
                        ctx.getSource().sendFailure(Component.literal("Only players can use this command."));
                        return 0;
                    }

                    if (FactionPlayerHandler.get(player).getCurrentFaction()
                            != VReference.VAMPIRE_FACTION) {
                        ctx.getSource().sendFailure(Component.literal(
                                "You must be a vampire to use this."));
                        return 0;
                    }

                    // The stored flag is flipped rather than set, so running the command twice
                    // restores the original state and modifier.
                    boolean current = player.getData(ModAttachments.HUMANITY);
                    boolean newValue = !current;
                    player.setData(ModAttachments.HUMANITY, newValue);

                    applyEffects(player, newValue);

                    // Passing true also sends the message to operators and the server log.
                    ctx.getSource().sendSuccess(
                            () -> Component.literal("Humanity is now "
                                    + (newValue ? "ON" : "OFF")),
                            true);
                    return 1;
                })
        );
    }

    /**
     * With humanity on, the attribute is left without the bonus; with it off, a flat +2 is added,
     * so a base of 1 becomes 3.
     */
    public static void applyEffects(Player player, boolean humanityOn) {
        var attackDamage = player.getAttribute(Attributes.ATTACK_DAMAGE);
        // Entities without this attribute are left untouched.
        if (attackDamage == null) return;

        // Removing first means repeated calls never try to add the same id twice, which the
        // attribute would reject.
        attackDamage.removeModifier(DAMAGE_MODIFIER_ID);
        if (!humanityOn) {
            attackDamage.addPermanentModifier(new AttributeModifier(
                    DAMAGE_MODIFIER_ID,
                    2.0,
                    AttributeModifier.Operation.ADD_VALUE));
        }
    }
}
