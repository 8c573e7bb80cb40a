// Game stand-in.
package net.minecraft.resources;

/**
 * No character check here; the game's ResourceLocation rejects invalid characters.
 */
public record ResourceLocation(String namespace, String path) {
    public String toString() { return namespace + ":" + path; }
}
