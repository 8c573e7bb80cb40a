// Brigadier stand-in.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;

import java.util.List;
import java.util.Map;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    /**
     * Public here; Brigadier creates literals through its static literal factory.
     */
    public LiteralArgumentBuilder(String name) { super(name); }

    public boolean matches(String word, Map<String, Object> args) { return name.equals(word); }

    public List<String> suggestions(CommandContext<S> context) { return List.of(name); }
}
