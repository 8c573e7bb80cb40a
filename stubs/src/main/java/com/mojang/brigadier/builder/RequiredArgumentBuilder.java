// Brigadier stand-in.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.List;
import java.util.Map;

public class RequiredArgumentBuilder<S> extends ArgumentBuilder<S, RequiredArgumentBuilder<S>> {
    private SuggestionProvider<S> provider;

    public RequiredArgumentBuilder(String name) { super(name); }

    public RequiredArgumentBuilder<S> suggests(SuggestionProvider<S> provider) { this.provider = provider; return this; }

    /**
     * Takes any word unparsed; Brigadier parses by type and prefers literal siblings.
     */
    public boolean matches(String word, Map<String, Object> args) { args.put(name, word); return true; }

    public List<String> suggestions(CommandContext<S> context) { return provider == null ? List.of() : provider.getSuggestions(context, new SuggestionsBuilder()).join(); }
}
