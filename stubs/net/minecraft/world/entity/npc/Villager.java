// Minecraft stand-in.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.Entity;

public class Villager extends Entity {
    public interface Navigation { void moveTo(Entity target, double speed); }
    public Entity target;
    public Villager(net.minecraft.server.level.ServerLevel level) { super(level); }
    /**
     * Only records the target; no pathfinding.
     */
    public Navigation getNavigation() { return (target, speed) -> this.target = target; }
}
