// Brigadier stand-in.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    public int execute(String line, S source) {
        Map<String, Object> args = new HashMap<>();
        ArgumentBuilder<S, ?> node = walk(line.split(" "), args);
        // Throws IllegalArgumentException here, where Brigadier throws CommandSyntaxException; no
        // requirement checks either.
        if (node.command == null) throw new IllegalArgumentException("Incomplete command: " + line);
        return node.command.run(new CommandContext<>(source, args));
    }

    /**
     * Not a Brigadier method: split's -1 limit keeps an empty last word to filter by.
     */
    public List<String> suggest(String line, S source) {
        Map<String, Object> args = new HashMap<>();
        String[] words = line.split(" ", -1);
        List<String> out = new ArrayList<>();
        for (ArgumentBuilder<S, ?> child : walk(Arrays.copyOf(words, words.length - 1), args).children) out.addAll(child.suggestions(new CommandContext<>(source, args)));
        out.removeIf(s -> !s.startsWith(words[words.length - 1]));
        return out;
    }

    private ArgumentBuilder<S, ?> walk(String[] words, Map<String, Object> args) {
        ArgumentBuilder<S, ?> node = root;
        for (String word : words) {
            node = node.children.stream().filter(c -> c.matches(word, args)).findFirst().orElseThrow(() -> new IllegalArgumentException("Unknown command at: " + word));
        }
        return node;
    }
}
