// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.neoforge.attachment.AttachmentType;

public class Entity {
    private final ServerLevel level;
    private final UUID uuid = UUID.randomUUID();
    private final Map<AttachmentType<?>, Object> data = new HashMap<>();
    public double x, y, z;
    public boolean shiftKeyDown;
    public int tickCount;
    public Entity(ServerLevel level) { this.level = level; }
    public ServerLevel level() { return level; }
    public UUID getUUID() { return uuid; }
    public Component getName() { return Component.literal(getClass().getSimpleName()); }
    /**
     * New Random each call, unlike Minecraft's per-entity one.
     */
    public Random getRandom() { return new Random(); }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public double distanceToSqr(Entity o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }
    /**
     * Default returned, not stored; NeoForge attaches it on first read.
     */
    public <T> T getData(Supplier<AttachmentType<T>> type) { return (T) data.getOrDefault(type.get(), type.get().defaultValue().get()); }
    public <T> void setData(Supplier<AttachmentType<T>> type, T value) { data.put(type.get(), value); }
}
