/*
 * Client renderer that draws a FriendlyCreeperEntity with the creeper model and one texture per
 * solid colour. To pick a texture, it first applies the name override to RAINBOW. It then resolves
 * RAINBOW with rainbowFrame using the level's game time, and finally looks up the resulting colour
 * in a static map.
 */
package com.example.friendlycreepers;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.client.model.CreeperModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public final class FriendlyCreeperRenderer extends MobRenderer<FriendlyCreeperEntity, CreeperModel<FriendlyCreeperEntity>> {
    /**
     * The map holds eight entries and no RAINBOW key. That is enough because rainbowFrame only
     * ever returns solid colours.
     */
    private static final Map<FriendlyColor, ResourceLocation> TEXTURES = new EnumMap<>(FriendlyColor.class);

    // RAINBOW has no texture of its own; it is drawn with the solid colours in turn.
    static {
        for (FriendlyColor color : FriendlyColor.values()) {
            if (color == FriendlyColor.RAINBOW) continue;
            // For example, CYAN maps to friendlycreepers:textures/entity/cyan.png.
            TEXTURES.put(color, new ResourceLocation("friendlycreepers", "textures/entity/" + color.name().toLowerCase(Locale.ROOT) + ".png"));
        }
    }

    public FriendlyCreeperRenderer(EntityRendererProvider.Context context) {
        // The 0.5F passed to MobRenderer is the shadow radius.
        super(context, new CreeperModel<>(context.m_174023_(ModelLayers.f_171285_)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(FriendlyCreeperEntity entity) {
        // A creeper with the custom name "Rainbow", in any case, is drawn as RAINBOW whatever
        // colour is stored.
        FriendlyColor base = entity.m_8077_() && "Rainbow".equalsIgnoreCase(entity.m_7770_().getString())
                ? FriendlyColor.RAINBOW : entity.getFriendlyColor();
        // Example: at game time 47, 47 / 20 = 2, which gives SOLID[2], YELLOW.
        FriendlyColor shown = base.rainbowFrame(entity.m_9236_().m_46467_());
        return TEXTURES.get(shown);
    }

    @Override
    protected void m_7546_(FriendlyCreeperEntity entity, PoseStack poseStack, float partialTickTime) {
        // Scaling by 1 on every axis leaves the model at its normal size.
        poseStack.m_85841_(1.0F, 1.0F, 1.0F);
    }
}
