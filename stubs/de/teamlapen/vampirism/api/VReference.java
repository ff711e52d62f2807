// Vampirism stand-in.
package de.teamlapen.vampirism.api;

public class VReference {
    public static final Object VAMPIRE_FACTION = "vampire";
    static { net.minecraft.core.registries.BuiltInRegistries.MOB_EFFECT.put(net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("vampirism", "sunscreen"), "sunscreen"); }
}
