/*
 * JUnit tests that drive the mod through the stub loader: touching ModLoader's statics loads the
 * mod once. The tests then run the humanity command, post interact and tick events for a villager
 * on the game bus, and call the ring's hooks. They check attachments, attack damage, messages,
 * particles and effects.
 */
package dalvenor;

import static dalvenor.registry.ModAttachments.*;
import static net.minecraft.world.InteractionHand.*;
import static net.neoforged.fml.ModLoader.*;
import static org.junit.jupiter.api.Assertions.*;

import de.teamlapen.vampirism.api.VReference;
import de.teamlapen.vampirism.entity.factions.FactionPlayerHandler;
import dalvenor.item.DaylightRingItem;
import java.util.*;
import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.npc.Villager;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.EntityInteract;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.SlotContext;

class DalveNorTest {
    /**
     * Instance fields: JUnit's default lifecycle gives each test fresh entities, while the loader,
     * buses and registries stay shared.
     */
    final ServerLevel level = new ServerLevel();
    final Villager villager = new Villager(level);
    final ServerPlayer vampire = new ServerPlayer(level), human = new ServerPlayer(level);
    {
        // Touching DISPATCHER runs ModLoader's static block, which loads the mod and its command
        // first.
        assertNotNull(DISPATCHER);
        FactionPlayerHandler.get(vampire).joinFaction(VReference.VAMPIRE_FACTION);
        // Both crouch, since compulsion ignores a vampire who is not crouching.
        vampire.shiftKeyDown = human.shiftKeyDown = true;
    }

    /**
     * Runs the humanity command as player and checks its return value. Unless player is null, it
     * also checks attack damage, which the stub computes as base 1 plus modifiers. It returns the
     * first message, which must exist.
     */
    String humanity(ServerPlayer player, int result, double damage) {
        var messages = new ArrayList<Component>();
        assertEquals(result, DISPATCHER.execute("humanity", new CommandSourceStack(player, messages)));
        if (player != null) assertEquals(damage, player.getAttribute("attack_damage").getValue());
        return messages.get(0).getString();
    }

    /**
     * lastMessage keeps the latest message ever shown, so null means none has been shown yet.
     */
    String click(ServerPlayer player, InteractionHand hand) {
        GAME_BUS.post(new EntityInteract(player, hand, villager));
        return player.lastMessage;
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) {
            // Raised before each post, so the handler sees counts 1, 2, 3, continuing across
            // calls.
            villager.tickCount++;
            GAME_BUS.post(new EntityTickEvent.Post(villager));
        }
    }

    @Test
    void configButtonBuildsScreenForTheMod() {
        var screen = CONTAINER.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(CONTAINER, null);
        assertEquals(new ConfigurationScreen(CONTAINER, null), screen);
    }

    @Test
    void humanityTogglesDamageOfVampiresOnly() {
        // Off adds 2 to damage (1 to 3) and on restores 1. Humans get result 0 with humanity
        // untouched. For a null source the damage argument is unchecked.
        assertEquals("Humanity is now OFF", humanity(vampire, 1, 3));
        assertEquals("Humanity is now ON", humanity(vampire, 1, 1));
        assertEquals("You must be a vampire to use this.", humanity(human, 0, 1));
        assertEquals("Only players can use this command.", humanity(null, 0, 0));
        assertTrue(human.getData(HUMANITY));
    }

    @Test
    void compulsionRefusesOthersThenCoolsDownInWholeMinutes() {
        assertNull(click(vampire, OFF_HAND));
        assertNull(click(human, MAIN_HAND));
        vampire.shiftKeyDown = false;
        assertNull(click(vampire, MAIN_HAND));
        assertEquals(0, villager.getData(COMPELLED_TICKS));
        vampire.shiftKeyDown = true;
        assertEquals("Villager is now compelled.", click(vampire, MAIN_HAND));
        assertEquals(vampire.getUUID().toString(), villager.getData(COMPELLED_BY));
        assertEquals(Collections.nCopies(8, "witch"), level.particles);
        // The cooldown is 36000 ticks: 34800 left at 1200 and 34700 at 1300 both read 29, so whole
        // minutes round up.
        for (level.gameTime = 1200; level.gameTime <= 1300; level.gameTime += 100) {
            assertEquals("Compulsion is on cooldown for 29 more minute(s).", click(vampire, MAIN_HAND));
        }
        // Refused clicks do not restart the cooldown.
        assertEquals(0, vampire.getData(COMPULSION_LAST_USED));
    }

    @Test
    void compelledVillagerFollowsOwnerInRange() {
        click(vampire, MAIN_HAND);
        vampire.x = 2;
        tick(10);
        vampire.x = 20;
        tick(10);
        vampire.x = 10;
        tick(9);
        // No target at distance 2 or 20, nor at distance 10 through ticks 21 to 29; it is set on
        // tick 30.
        assertNull(villager.target);
        tick(1);
        assertSame(vampire, villager.target);
        assertEquals(5970, villager.getData(COMPELLED_TICKS));
    }

    @Test
    void daylightRingShieldsVampiresOnly() throws Exception {
        var ring = (DaylightRingItem) DalveNor.DAYLIGHT_RING.get();
        ring.curioTick(new SlotContext("ring", vampire), null);
        ring.curioTick(new SlotContext("ring", human), null);
        assertEquals(List.of(new MobEffectInstance("sunscreen", 100, 5, true, false)), vampire.effects);
        assertTrue(human.effects.isEmpty());
        List<Component> tooltip = new ArrayList<>();
        String key = "item.dalvenor.daylight_ring.tooltip";
        ring.appendHoverText(null, null, tooltip, null);
        assertEquals(List.of(new Component(key, true, ChatFormatting.GRAY)), tooltip);
        assertTrue(new String(getClass().getResourceAsStream("/assets/dalvenor/lang/en_us.json").readAllBytes()).contains(key));
    }
}
