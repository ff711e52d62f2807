// Vampirism stand-in.
package de.teamlapen.vampirism.entity.factions;

import java.util.*;
import net.minecraft.world.entity.player.Player;

public record FactionPlayerHandler(Player player) {
    private static final Map<Player, Object> FACTIONS = new WeakHashMap<>();
    public static FactionPlayerHandler get(Player player) { return new FactionPlayerHandler(player); }
    public Object getCurrentFaction() { return FACTIONS.get(player); }
    public void joinFaction(Object faction) { FACTIONS.put(player, faction); }
}
