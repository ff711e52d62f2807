// NeoForge loader stand-in: loads the mod once a JVM.
package net.neoforged.fml;

import com.mojang.brigadier.CommandDispatcher;
import dalvenor.*;
import net.neoforged.bus.api.*;

public class ModLoader {
    public static final IEventBus MOD_BUS = BusBuilder.builder().build(), GAME_BUS = BusBuilder.builder().build();
    public static final ModContainer CONTAINER = new ModContainer();
    public static final CommandDispatcher<net.minecraft.commands.CommandSourceStack> DISPATCHER = new CommandDispatcher<>();
    static {
        // Constructed directly, not found by @Mod scanning.
        new DalveNor(MOD_BUS, CONTAINER);
        new ExampleModClient(CONTAINER);
        MOD_BUS.register(ExampleModClient.class);
        GAME_BUS.register(dalvenor.command.HumanityCommand.class);
        GAME_BUS.register(dalvenor.event.CompulsionHandler.class);
        MOD_BUS.post(new net.neoforged.fml.event.lifecycle.FMLClientSetupEvent());
        GAME_BUS.post(new net.neoforged.neoforge.event.RegisterCommandsEvent(DISPATCHER));
    }
    public static void main(String[] args) {}
}
