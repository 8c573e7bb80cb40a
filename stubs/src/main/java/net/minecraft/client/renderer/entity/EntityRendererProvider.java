// Game stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Mob;

public interface EntityRendererProvider<T extends Mob> {
    MobRenderer<T, ?> create(Context context);

    /**
     * Empty here; the game's Context carries the model set and renderers.
     */
    record Context() {
        public ModelPart m_174023_(ModelLayers layer) { return new ModelPart(layer); }
    }
}
