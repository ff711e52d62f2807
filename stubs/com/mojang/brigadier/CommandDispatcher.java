// Brigadier stand-in.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.function.ToIntFunction;

public class CommandDispatcher<S> extends HashMap<String, ToIntFunction<CommandDispatcher.Context<S>>> {
    public record Context<S>(S getSource) {}
    public record Literal<S>(String name, ToIntFunction<Context<S>> command) {
        public Literal<S> executes(ToIntFunction<Context<S>> command) { return new Literal<>(name, command); }
    }
    public void register(Literal<S> literal) { put(literal.name(), literal.command()); }
    /**
     * Exact-name lookup only, unlike Brigadier, which parses arguments.
     */
    public int execute(String input, S source) { return get(input).applyAsInt(new Context<>(source)); }
}
