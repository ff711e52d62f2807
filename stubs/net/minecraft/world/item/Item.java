// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.List;

public class Item {
    /**
     * Stack size is ignored.
     */
    public static class Properties { public Properties stacksTo(int maxStackSize) { return this; } }
    public interface TooltipContext {}
    public Item(Properties properties) {}
    public String getDescriptionId() {
        var id = net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(this);
        return "item." + id.namespace() + "." + id.path();
    }
    public void appendHoverText(ItemStack stack, TooltipContext context, List<net.minecraft.network.chat.Component> tooltip, TooltipFlag flag) {}
}
