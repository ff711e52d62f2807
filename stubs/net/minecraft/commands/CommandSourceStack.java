// Minecraft stand-in.
package net.minecraft.commands;

import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;

public record CommandSourceStack(net.minecraft.world.entity.Entity getEntity, List<Component> messages) {
    /**
     * Collected here; Minecraft sends it instead.
     */
    public void sendFailure(Component message) { messages.add(message); }
    public void sendSuccess(Supplier<Component> message, boolean broadcast) { messages.add(message.get()); }
}
