// Minecraft stand-in.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

public class BuiltInRegistries {
    public static class Registry<T> extends HashMap<ResourceLocation, T> {
        /**
         * Gives the value itself, not a Holder.
         */
        public Optional<T> getHolder(ResourceLocation id) { return Optional.ofNullable(get(id)); }
        public ResourceLocation getKey(T value) { return keySet().stream().filter(id -> get(id) == value).findFirst().orElseThrow(); }
    }
    public static final Registry<net.minecraft.world.item.Item> ITEM = new Registry<>();
    public static final Registry<Object> MOB_EFFECT = new Registry<>();
}
