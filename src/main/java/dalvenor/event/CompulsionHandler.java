/*
 * Lets a vampire player shift-right-click a villager to compel it for a while, after which the
 * villager walks toward that player. The interact handler checks hand, side, sneaking and faction,
 * enforces a per-player cooldown kept in an attachment, then stamps the villager with a countdown
 * and the owner's UUID string. The tick handler counts that timer down each server tick and, every
 * tenth tick, steers the villager toward its owner if the owner is online and within range.
 */
package dalvenor.event;

import de.teamlapen.vampirism.api.VReference;
import de.teamlapen.vampirism.entity.factions.FactionPlayerHandler;

import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

import dalvenor.registry.ModAttachments;

@EventBusSubscriber(modid = "dalvenor")
public class CompulsionHandler {

    /**
     * At 20 ticks per second this is five minutes of compulsion.
     */
    private static final int DURATION_TICKS = 6000;
    /**
     * Thirty minutes between uses, measured in world game time.
     */
    private static final long COOLDOWN_TICKS = 36000L;

    @SubscribeEvent
    public static void onInteract(PlayerInteractEvent.EntityInteract event) {
        // The interact event fires once per hand, so only the main hand is handled to avoid
        // applying compulsion twice.
        if (event.getHand() != InteractionHand.MAIN_HAND) return;
        if (!(event.getTarget() instanceof Villager villager)) return;

        Player player = event.getEntity();
        if (!player.isShiftKeyDown()) return;
        if (player.level().isClientSide) return;

        if (FactionPlayerHandler.get(player).getCurrentFaction() != VReference.VAMPIRE_FACTION) return;

        long now = player.level().getGameTime();
        long lastUsed = player.getData(ModAttachments.COMPULSION_LAST_USED);
        if (now - lastUsed < COOLDOWN_TICKS) {
            long remainingTicks = COOLDOWN_TICKS - (now - lastUsed);
            // 1200 ticks is one minute; adding 1199 rounds up, so 1300 remaining ticks show as 2
            // minutes and any remainder under a minute still shows 1.
            long remainingMinutes = (remainingTicks + 1199L) / 1200L;
            player.displayClientMessage(
                    Component.literal("Compulsion is on cooldown for " + remainingMinutes + " more minute(s)."),
                    true);
            return;
        }
        // The cooldown starts only once every check has passed, so failed attempts cost nothing.
        player.setData(ModAttachments.COMPULSION_LAST_USED, now);
        villager.setData(ModAttachments.COMPELLED_TICKS, DURATION_TICKS);
        villager.setData(ModAttachments.COMPELLED_BY, player.getUUID().toString());

        player.displayClientMessage(
                Component.literal(villager.getName().getString() + " is now compelled."),
                true);

        // This runs server-side only, so particles must be sent to clients
        ServerLevel serverLevel = (ServerLevel) villager.level();
        for (int i = 0; i < 8; i++) {
            // With a count of 0 the three offsets act as a motion vector scaled by the final
            // speed, so each particle drifts upward at 0.05.
            serverLevel.sendParticles(
                    ParticleTypes.WITCH,
                    villager.getX() + (villager.getRandom().nextDouble() - 0.5),
                    villager.getY() + 1.5,
                    villager.getZ() + (villager.getRandom().nextDouble() - 0.5),
                    0, 0, 0.05, 0, 1.0);
        }
    }

    @SubscribeEvent
    public static void onVillagerTick(EntityTickEvent.Post event) {
        if (!(event.getEntity() instanceof Villager villager)) return;
        if (villager.level().isClientSide) return;

        int ticks = villager.getData(ModAttachments.COMPELLED_TICKS);
        if (ticks <= 0) return;

        // The countdown runs every tick before the 10-tick gate, so the effect ends after exactly
        // DURATION_TICKS ticks; a villager at 1 drops to 0 and can still move on that tick.
        villager.setData(ModAttachments.COMPELLED_TICKS, ticks - 1);

        // Pathfinding is only refreshed every tenth tick of the villager's own age, not every
        // tick.
        if (villager.tickCount % 10 != 0) return;

        String ownerId = villager.getData(ModAttachments.COMPELLED_BY);
        if (ownerId.isEmpty()) return;

        UUID uuid;
        try {
            uuid = UUID.fromString(ownerId);
        } catch (IllegalArgumentException e) {
            // An unparseable owner string just leaves the villager idle until its timer runs out.
            return;
        }

        ServerLevel level = (ServerLevel) villager.level();
        ServerPlayer owner = level.getServer().getPlayerList().getPlayer(uuid);
        // The lookup finds only online players, so a logged-out owner means no movement.
        if (owner == null) return;

        double distSq = villager.distanceToSqr(owner);
        // Squared distances: the villager follows only when between 2 and 20 blocks away, stopping
        // close in and ignoring owners too far off.
        if (distSq > 4.0 && distSq < 400.0) {
            villager.getNavigation().moveTo(owner, 0.6);
        }
    }
}
