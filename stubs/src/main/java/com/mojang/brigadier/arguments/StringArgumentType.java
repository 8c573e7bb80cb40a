// Brigadier stand-in.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public enum StringArgumentType {
    WORD;

    public static StringArgumentType word() { return WORD; }

    /**
     * An absent name gives null here; Brigadier throws IllegalArgumentException.
     */
    public static String getString(CommandContext<?> context, String name) { return (String) context.arguments().get(name); }
}
