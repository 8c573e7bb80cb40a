// Game stand-in.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public class CreeperModel<T> {
    /**
     * The root is ignored; the game's CreeperModel takes its parts from it.
     */
    public CreeperModel(ModelPart root) {}
}
