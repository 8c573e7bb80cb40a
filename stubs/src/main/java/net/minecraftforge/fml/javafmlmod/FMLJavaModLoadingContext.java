// Loader stand-in.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public record FMLJavaModLoadingContext(IEventBus getModEventBus) {
    public static FMLJavaModLoadingContext current;

    /**
     * One context serves every mod here.
     */
    public static FMLJavaModLoadingContext get() { return current; }
}
