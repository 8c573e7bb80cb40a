/*
 * Nine creeper colours, eight solid plus RAINBOW, with helpers that pick a random solid colour,
 * parse a name in any case, and resolve RAINBOW to a solid colour for a given game time.
 */
package com.example.friendlycreepers;

import java.util.Locale;
import java.util.Optional;

import net.minecraft.util.RandomSource;

public enum FriendlyColor {
    RED, ORANGE, YELLOW, GREEN, CYAN, BLUE, PURPLE, PINK, RAINBOW;

    private static final FriendlyColor[] SOLID = {RED, ORANGE, YELLOW, GREEN, CYAN, BLUE, PURPLE, PINK};

    public static FriendlyColor randomSolid(RandomSource random) {
        return SOLID[random.m_188503_(SOLID.length)];
    }

    public static Optional<FriendlyColor> parse(String value) {
        try { return Optional.of(valueOf(value.toUpperCase(Locale.ROOT))); }
        catch (IllegalArgumentException ignored) { return Optional.empty(); }
    }

    // RAINBOW cycles through the solid colours, one every 20 ticks.
    public FriendlyColor rainbowFrame(long gameTime) {
        if (this != RAINBOW) return this;
        // Example: a gameTime of 175 gives 175 / 20 = 8, and 8 % 8 = 0, which is RED.
        return SOLID[(int) ((gameTime / 20L) % SOLID.length)];
    }
}
