/*
 * Mod entry point: declares a deferred item register in the dalvenor namespace holding the
 * single-stack daylight ring; the constructor, given the mod event bus, registers this register
 * and the attachment register on that bus.
 */
package dalvenor;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import dalvenor.item.DaylightRingItem;
import dalvenor.registry.ModAttachments;

@Mod("dalvenor")
public class DalveNor {
    public static final Logger LOGGER = LoggerFactory.getLogger(DalveNor.class);

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(BuiltInRegistries.ITEM, "dalvenor");

    /**
     * Call get() only after the constructor has run ITEMS.register(modEventBus).
     */
    public static final Supplier<Item> DAYLIGHT_RING = ITEMS.register("daylight_ring",
            () -> new DaylightRingItem(new Item.Properties().stacksTo(1)));

    public DalveNor(IEventBus modEventBus, ModContainer modContainer) {
        ITEMS.register(modEventBus);
        ModAttachments.ATTACHMENT_TYPES.register(modEventBus);
    }
}
