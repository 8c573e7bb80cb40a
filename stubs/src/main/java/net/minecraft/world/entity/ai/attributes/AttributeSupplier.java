// Game stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.EnumMap;
import java.util.Map;

/**
 * Plain numbers; the game's supplier throws for an absent attribute.
 */
public record AttributeSupplier(Map<Attributes, Double> values) {
    public static class Builder {
        private final Map<Attributes, Double> values = new EnumMap<>(Attributes.class);

        public Builder m_22268_(Attributes attribute, double value) { values.put(attribute, value); return this; }

        public AttributeSupplier m_22265_() { return new AttributeSupplier(Map.copyOf(values)); }
    }
}
