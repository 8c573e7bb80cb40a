// Brigadier stand-in.
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * Brigadier's builder takes input and start offset; this one keeps neither.
 */
public class SuggestionsBuilder {
    private final List<String> list = new ArrayList<>();

    public SuggestionsBuilder suggest(String text) { list.add(text); return this; }

    public CompletableFuture<List<String>> buildFuture() { return CompletableFuture.completedFuture(list); }
}
