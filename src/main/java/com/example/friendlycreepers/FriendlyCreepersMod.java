/*
 * Registers a friendly creeper entity type and nine colour-variant spawn eggs through two deferred
 * registers, which the constructor binds to the mod event bus. Listeners added in the constructor
 * attach the entity's attributes and put the eggs into a creative tab. Each egg holds the entity's
 * registry object and resolves it lazily, so egg definitions only need the entity type to exist
 * once the item suppliers run. A client-only nested subscriber registers the entity renderer
 * during client setup, and a separate handler object is registered on the game-wide Forge bus.
 */
package com.example.friendlycreepers;

import com.mojang.logging.LogUtils;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

/**
 * Entry point for the Friendly Creepers mod.
 *
 * <p>This class is responsible for registering all of the entity types, spawn egg items,
 * creative tab entries and client renderers required by the mod.
 */
@Mod(FriendlyCreepersMod.MOD_ID)
public final class FriendlyCreepersMod {
    /** The unique identifier for this mod. */
    public static final String MOD_ID = "friendlycreepers";

    /** Shared logger for the mod. */
    public static final Logger LOGGER = LogUtils.getLogger();

    /** Deferred register used to register the Friendly Creeper entity type. */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MOD_ID);

    /** Deferred register used to register spawn egg items. */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);

    /** Registry object for the Friendly Creeper entity type. */
    public static final RegistryObject<EntityType<FriendlyCreeperEntity>> FRIENDLY_CREEPER = ENTITY_TYPES.register(
            "friendly_creeper",
            () -> EntityType.Builder.<FriendlyCreeperEntity>m_20704_(FriendlyCreeperEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.6F, 1.7F)
                    .m_20702_(8)
                    .m_20712_("friendlycreepers:friendly_creeper"));

    // Spawn egg item definitions for each colour variant.
    public static final RegistryObject<Item> RED_FRIENDLY_CREEPER_SPAWN_EGG = spawnEgg("red_friendly_creeper_spawn_egg", FriendlyColor.RED, 0xB62020, 0x5A0D0D);
    /**
     * Each egg gets its own registry name, a colour variant and two hex values passed on as the
     * egg's primary and secondary values; the rainbow egg reuses the cyan egg's primary value as
     * its secondary.
     */
    public static final RegistryObject<Item> ORANGE_FRIENDLY_CREEPER_SPAWN_EGG = spawnEgg("orange_friendly_creeper_spawn_egg", FriendlyColor.ORANGE, 0xF47A1F, 0x8A3500);
    public static final RegistryObject<Item> YELLOW_FRIENDLY_CREEPER_SPAWN_EGG = spawnEgg("yellow_friendly_creeper_spawn_egg", FriendlyColor.YELLOW, 0xF2D62E, 0x8E7610);
    public static final RegistryObject<Item> GREEN_FRIENDLY_CREEPER_SPAWN_EGG = spawnEgg("green_friendly_creeper_spawn_egg", FriendlyColor.GREEN, 0x35B84A, 0x145A22);
    public static final RegistryObject<Item> CYAN_FRIENDLY_CREEPER_SPAWN_EGG = spawnEgg("cyan_friendly_creeper_spawn_egg", FriendlyColor.CYAN, 0x2FD5D5, 0x116A73);
    public static final RegistryObject<Item> BLUE_FRIENDLY_CREEPER_SPAWN_EGG = spawnEgg("blue_friendly_creeper_spawn_egg", FriendlyColor.BLUE, 0x315DDE, 0x14266F);
    public static final RegistryObject<Item> PURPLE_FRIENDLY_CREEPER_SPAWN_EGG = spawnEgg("purple_friendly_creeper_spawn_egg", FriendlyColor.PURPLE, 0x9847D8, 0x4A1E70);
    public static final RegistryObject<Item> PINK_FRIENDLY_CREEPER_SPAWN_EGG = spawnEgg("pink_friendly_creeper_spawn_egg", FriendlyColor.PINK, 0xF06FAE, 0x8B285C);
    public static final RegistryObject<Item> RAINBOW_FRIENDLY_CREEPER_SPAWN_EGG = spawnEgg("rainbow_friendly_creeper_spawn_egg", FriendlyColor.RAINBOW, 0xFF3B30, 0x2FD5D5);

    /**
     * The supplier passes the registry object itself rather than calling get(), because the entity
     * type does not exist yet when this field initialiser runs.
     */
    private static RegistryObject<Item> spawnEgg(String name, FriendlyColor color, int primary, int secondary) {
        return ITEMS.register(name, () -> new FriendlyCreeperSpawnEggItem(FRIENDLY_CREEPER, primary, secondary, color, new Item.Properties()));
    }

    /**
     * Forge calls this once at load, when the mod event bus is available, so the deferred
     * registers and listeners must be attached here, before registry and setup events fire.
     */
    public FriendlyCreepersMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Without binding to the mod bus the registers would never receive registry events, and
        // the entity and every egg would stay unregistered.
        ENTITY_TYPES.register(modBus);
        ITEMS.register(modBus);

        // Method references bind these listeners to this instance; the event type of each is taken
        // from the method's parameter.
        modBus.addListener(this::registerAttributes);
        modBus.addListener(this::addCreativeTabItems);

        // Register forge event listeners.
        MinecraftForge.EVENT_BUS.register(new ForgeEvents());
    }

    /**
     * Fires once per creative tab, so the key check limits the eggs to a single tab; the accept
     * calls fix the eggs' order within it.
     */
    private void addCreativeTabItems(BuildCreativeModeTabContentsEvent event) {
        // Tab keys are compared by reference, so this matches only that exact tab key constant.
        if (event.getTabKey() == CreativeModeTabs.f_256731_) {
            event.accept(RED_FRIENDLY_CREEPER_SPAWN_EGG);
            event.accept(ORANGE_FRIENDLY_CREEPER_SPAWN_EGG);
            event.accept(YELLOW_FRIENDLY_CREEPER_SPAWN_EGG);
            event.accept(GREEN_FRIENDLY_CREEPER_SPAWN_EGG);
            event.accept(CYAN_FRIENDLY_CREEPER_SPAWN_EGG);
            event.accept(BLUE_FRIENDLY_CREEPER_SPAWN_EGG);
            event.accept(PURPLE_FRIENDLY_CREEPER_SPAWN_EGG);
            event.accept(PINK_FRIENDLY_CREEPER_SPAWN_EGG);
            event.accept(RAINBOW_FRIENDLY_CREEPER_SPAWN_EGG);
        }
    }

    /**
     * get() works here because the entity type is registered by ENTITY_TYPES before attribute
     * creation fires; the attribute builder from the entity class is built into the final
     * attribute set.
     */
    private void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(FRIENDLY_CREEPER.get(), FriendlyCreeperEntity.createAttributes().m_22265_());
    }

    /**
     * Limited to the client distribution so renderer classes are never loaded on a dedicated
     * server.
     */
    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static final class ClientRegistration {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Client setup handlers can run in parallel across mods, so renderer registration is
            // deferred to work queued for the main thread.
            event.enqueueWork(() -> {
                EntityRenderers.m_174036_(FRIENDLY_CREEPER.get(), FriendlyCreeperRenderer::new);
            });
        }
    }
}
