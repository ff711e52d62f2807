// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.registries.BuiltInRegistries.Registry;
import net.minecraft.resources.ResourceLocation;

public record DeferredRegister<T>(Registry<T> registry, String namespace, List<Runnable> entries) {
    public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) { return new DeferredRegister<>(registry, namespace, new ArrayList<>()); }
    public <I extends T> Supplier<I> register(String name, Supplier<? extends I> factory) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, name);
        entries.add(() -> registry.put(id, factory.get()));
        // Null before registration; DeferredHolder throws.
        return () -> (I) registry.get(id);
    }
    /**
     * Registers immediately, not on a later RegisterEvent.
     */
    public void register(net.neoforged.bus.api.IEventBus bus) { entries.forEach(Runnable::run); }
}
