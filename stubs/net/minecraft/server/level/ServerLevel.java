// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;

public class ServerLevel {
    public final boolean isClientSide = false;
    public long gameTime;
    public final Map<UUID, ServerPlayer> players = new HashMap<>();
    public final List<Object> particles = new ArrayList<>();
    public long getGameTime() { return gameTime; }
    public ServerLevel getServer() { return this; }
    public ServerLevel getPlayerList() { return this; }
    public ServerPlayer getPlayer(UUID id) { return players.get(id); }
    /**
     * Records only the type; nothing spawns or is sent.
     */
    public void sendParticles(Object type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { particles.add(type); }
}
