// Game stand-in.
package net.minecraft.network.syncher;

/**
 * Empty here; the game's serializers encode values for the network.
 */
public final class EntityDataSerializers<T> {
    public static final EntityDataSerializers<Integer> f_135028_ = new EntityDataSerializers<>();
}
