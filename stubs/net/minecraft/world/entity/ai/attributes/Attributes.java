// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

public interface Attributes { String ATTACK_DAMAGE = "attack_damage"; }
