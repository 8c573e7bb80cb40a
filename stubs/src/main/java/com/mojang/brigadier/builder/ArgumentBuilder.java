// Brigadier stand-in.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    public final String name;
    public final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    public Command<S> command;

    ArgumentBuilder(String name) { this.name = name; }

    public abstract boolean matches(String word, Map<String, Object> args);

    public abstract List<String> suggestions(CommandContext<S> context);

    /**
     * Appends even a same-named child; Brigadier merges children sharing a name.
     */
    public T then(ArgumentBuilder<S, ?> child) { children.add(child); return self(); }

    public T executes(Command<S> command) { this.command = command; return self(); }

    @SuppressWarnings("unchecked")
    T self() { return (T) this; }
}
