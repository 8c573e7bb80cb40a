// Game stand-in.
package net.minecraft.client.model.geom;

public record ModelPart(ModelLayers layer) {}
