/*
 * Tests the friendly-creepers mod end to end. The mod class is loaded into one shared `game` for
 * all tests, and each test starts a new world and copies out its level and player. Helpers place
 * mobs at (x, 64, 0), give a creeper the current player as owner, put a counted stack in the main
 * hand and run command lines with the player as source. Tests act only through commands, use and
 * useOn, tag saving and loading, breeding and the texture lookup. They then assert on position,
 * health, colour, owner, sitting, item counts and chat.
 */
package com.example.friendlycreepers;

import static com.example.friendlycreepers.FriendlyColor.*;
import static com.example.friendlycreepers.FriendlyCreepersMod.*;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraftforge.fml.StandInGame.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.StandInGame;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FriendlyCreepersModTest {
    /**
     * Names in FriendlyColor ordinal order for the first eight, with rainbow last here; this one
     * list fixes the egg order, the summon suggestions and the texture file names.
     */
    static final List<String> COLOURS = List.of("red", "orange", "yellow", "green", "cyan", "blue", "purple", "pink", "rainbow");
    static StandInGame game;
    ServerLevel level;
    ServerPlayer player;

    @BeforeAll
    static void load() throws Exception { game = new StandInGame(FriendlyCreepersMod.class.getName()); }

    /**
     * level and player are re-read after every newWorld, so the helpers below use whatever the
     * game now holds.
     */
    @BeforeEach
    void newWorld() { game.newWorld(); level = game.level; player = game.player; }

    /**
     * Returns the command's own int result; tests expect 1 when it acted and 0 when no creeper was
     * found.
     */
    int run(String command) { return game.commands.execute(command, new CommandSourceStack(player)); }

    <T extends Mob> T spawn(EntityType<T> type, double x) {
        // Builds the mob through its type's factory, places it at (x, 64, 0) with yaw and pitch 0
        // and adds it to the level, so every spawned mob sits on one line along x.
        T mob = type.m_20615_(level);
        mob.m_7678_(x, 64, 0, 0, 0);
        level.m_7967_(mob);
        return mob;
    }

    FriendlyCreeperEntity owned(double x) {
        FriendlyCreeperEntity creeper = spawn(FRIENDLY_CREEPER.get(), x);
        creeper.m_21828_(player);
        return creeper;
    }

    /**
     * Collects friendly creepers found around the player's box with a filter that keeps all; tests
     * read get(0) and get(1) as the first and second one created.
     */
    List<FriendlyCreeperEntity> friendlies() { return level.m_6443_(FriendlyCreeperEntity.class, player.m_20191_().m_82400_(99), e -> true); }

    static List<Double> pos(Entity e) { return List.of(e.m_20185_(), e.m_20186_(), e.m_20189_()); }

    /**
     * Writes a new stack into index 0, the slot MAIN_HAND's ordinal selects, and returns that same
     * object so later count checks see what an interaction used.
     */
    ItemStack hold(Item item, int count) { ItemStack stack = player.hands[0] = item.m_7968_(); stack.count = count; return stack; }

    @Test
    void loadingRegistersTheCreeperAndTheNineEggsInTabOrder() {
        assertSame(FRIENDLY_CREEPER.get(), ForgeRegistries.ENTITY_TYPES.get("friendlycreepers:friendly_creeper"));
        assertEquals(COLOURS.stream().map(c -> ForgeRegistries.ITEMS.get("friendlycreepers:" + c + "_friendly_creeper_spawn_egg")).toList(), game.spawnEggs);
        // 24 is the ceiling health is clamped to, read from the creeper type's attributes.
        assertEquals(24, owned(0).m_21233_());
    }

    @Test
    void summonMakesAnOwnedCreeperOfTheNamedColourAndSuggestsColours() {
        // Player at (5, 64, -2) with yaw 90; the summoned creeper must land on exactly that spot.
        player.m_7678_(5, 64, -2, 90, 0);
        assertEquals(1, run("friendlycreeper summon red"));
        FriendlyCreeperEntity red = friendlies().get(0);
        assertTrue(red.m_21830_(player));
        assertEquals(List.of(5.0, 64.0, -2.0), pos(red));
        assertEquals(List.of(24F, RED), List.of(red.m_21223_(), red.getFriendlyColor()));
        // An unknown colour name is not rejected: a second creeper is summoned and comes out
        // green.
        run("friendlycreeper summon nope");
        assertEquals(GREEN, friendlies().get(1).getFriendlyColor());

        CommandSourceStack source = new CommandSourceStack(player);
        // The trailing space leaves an empty last word, so every suggestion after summon passes
        // the prefix filter; color adds random after the nine colours.
        assertEquals(COLOURS, game.commands.suggest("friendlycreeper summon ", source));
        List<String> names = new ArrayList<>(COLOURS);
        names.add("random");
        assertEquals(names, game.commands.suggest("friendlycreeper color ", source));
    }

    @Test
    void colorRecoloursTheNearestOwnedCreeperWithin24Blocks() {
        // This unowned creeper at x=1 is closer along x than both owned ones, yet only near (x=3)
        // turns blue and far (x=10) keeps the default green.
        spawn(FRIENDLY_CREEPER.get(), 1);
        FriendlyCreeperEntity near = owned(3), far = owned(10);
        assertEquals(1, run("friendlycreeper color blue"));
        assertEquals(List.of(BLUE, GREEN), List.of(near.getFriendlyColor(), far.getFriendlyColor()));

        // After both are removed, the only owned creeper is at x=30, which the test expects to be
        // out of reach: the result is 0 and the no_creeper key is the only chat line.
        near.m_146870_();
        far.m_146870_();
        owned(30);
        assertEquals(0, run("friendlycreeper color blue"));
        assertEquals(List.of(Component.m_237115_("commands.friendlycreepers.no_creeper")), player.chat);
    }

    @Test
    void sitThenFollow() {
        FriendlyCreeperEntity creeper = owned(2);
        assertEquals(1, run("friendlycreeper sit"));
        assertTrue(creeper.m_21827_());
        assertEquals(1, run("friendlycreeper follow"));
        assertFalse(creeper.m_21827_());
    }

    @Test
    void healRestoresFullHealth() {
        FriendlyCreeperEntity creeper = owned(2);
        creeper.m_21153_(5);
        assertEquals(1, run("friendlycreeper heal"));
        assertEquals(24, creeper.m_21223_());
    }

    @Test
    void gunpowderReplacesAPlainCreeperWithATamedFriendlyOne() {
        Mob first = spawn(EntityType.CREEPER, 3);
        // Three gunpowder: the conversion must use one, leaving 2, and put the friendly creeper
        // where the plain one stood, (3, 64, 0).
        ItemStack gunpowder = hold(Items.f_42403_, 3);
        assertEquals(SUCCESS, use(player, first));
        assertFalse(level.entities.contains(first));
        assertTrue(friendlies().get(0).m_21830_(player));
        assertEquals(List.of(3.0, 64.0, 0.0), pos(friendlies().get(0)));
        assertEquals(2, gunpowder.count);

        // With this abilities flag set, the second conversion still happens (two friendly
        // creepers) but the count stays 2.
        player.m_150110_().f_35937_ = true;
        use(player, spawn(EntityType.CREEPER, 5));
        assertEquals(List.of(2, 2), List.of(friendlies().size(), gunpowder.count));

        // An empty stack makes the interaction PASS and leaves the plain creeper in the level.
        gunpowder.count = 0;
        Mob third = spawn(EntityType.CREEPER, 7);
        assertEquals(PASS, use(player, third));
        assertTrue(level.entities.contains(third));
    }

    @Test
    void clickingAFriendlyCreeperTamesHealsAndTogglesSitting() {
        FriendlyCreeperEntity creeper = spawn(FRIENDLY_CREEPER.get(), 2);
        ItemStack gunpowder = hold(Items.f_42403_, 3);
        // The first click on an unowned friendly creeper tames it for this player.
        assertEquals(CONSUME, use(player, creeper));
        assertTrue(creeper.m_21830_(player));
        // From health 10 the next click heals 6, giving 16; each of the two clicks used one
        // gunpowder, so 3 goes to 1.
        creeper.m_21153_(10);
        use(player, creeper);
        assertEquals(List.of(16F, 1), List.of(creeper.m_21223_(), gunpowder.count));

        // Empty-handed from here: after the owner's click and a stranger's click the creeper sits,
        // and the owner's next click stands it up.
        gunpowder.count = 0;
        use(player, creeper);
        use(new ServerPlayer(level), creeper);
        assertTrue(creeper.m_21827_());
        use(player, creeper);
        assertFalse(creeper.m_21827_());
    }

    @Test
    void spawnEggSpawnsItsColourOnTheClickedFaceOrInsideAnAirBlock() {
        Item egg = BLUE_FRIENDLY_CREEPER_SPAWN_EGG.get();
        // The egg's default stack carries an EntityTag whose FriendlyColor int is BLUE's ordinal.
        assertEquals(BLUE.ordinal(), egg.m_7968_().m_41698_("EntityTag").m_128451_("FriendlyColor"));
        ItemStack eggs = hold(egg, 2);
        // Clicking the UP face of (4, 63, 4) spawns at the centre of the block above: (4 + 0.5, 63
        // + 1, 4 + 0.5) = (4.5, 64.0, 4.5); one of two eggs is spent.
        assertEquals(CONSUME, useOn(player, new BlockPos(4, 63, 4), Direction.UP));
        assertEquals(List.of(4.5, 64.0, 4.5), pos(friendlies().get(0)));
        assertEquals(List.of(1, BLUE, 1), List.of(friendlies().size(), friendlies().get(0).getFriendlyColor(), eggs.count));

        // Here the creeper is expected inside the clicked position, (8.5, 70.0, 8.5), not one
        // block above it.
        useOn(player, new BlockPos(8, 70, 8), Direction.UP);
        assertEquals(List.of(8.5, 70.0, 8.5), pos(friendlies().get(1)));
    }

    @Test
    void savingAndLoadingKeepTheColourAndAMissingOrUnknownIdLoadsAsGreen() {
        FriendlyCreeperEntity saved = owned(0), loaded = owned(1);
        saved.setFriendlyColor(PINK);
        CompoundTag tag = new CompoundTag();
        saved.m_7380_(tag);
        loaded.m_7378_(tag);
        assertEquals(PINK, loaded.getFriendlyColor());
        // An empty tag, and later a FriendlyColor of 99, both read back as GREEN.
        saved.m_7378_(new CompoundTag());
        assertEquals(GREEN, saved.getFriendlyColor());
        tag.m_128405_("FriendlyColor", 99);
        loaded.m_7378_(tag);
        assertEquals(GREEN, loaded.getFriendlyColor());
    }

    @Test
    void offspringIsASolidFriendlyCreeperAndTamedOnesAreNeverTargets() {
        FriendlyCreeperEntity parent = owned(0);
        EnumSet<FriendlyColor> colours = EnumSet.noneOf(FriendlyColor.class);
        // Breeds 100 offspring from the parent with itself: none may be RAINBOW, and more than one
        // colour must turn up.
        for (int i = 0; i < 100; i++) colours.add(((FriendlyCreeperEntity) parent.m_142606_(level, parent)).getFriendlyColor());
        assertFalse(colours.contains(RAINBOW));
        assertTrue(colours.size() > 1);
        // m_7757_ must refuse another owned creeper and accept an unowned one, whereas
        // TamableAnimal's own version accepts every target.
        assertFalse(parent.m_7757_(owned(1), player));
        assertTrue(parent.m_7757_(spawn(FRIENDLY_CREEPER.get(), 2), player));
    }

    @Test
    void textureFollowsTheColourAndRainbowCyclesEvery20Ticks() throws Exception {
        FriendlyCreeperEntity creeper = owned(0);
        String folder = "friendlycreepers:textures/entity/";
        ClassLoader loader = getClass().getClassLoader();
        // Each of the first eight colours must give folder + name + .png, and that file must exist
        // on the classpath under assets/<namespace>/<path>.
        for (int i = 0; i < 8; i++) {
            creeper.setFriendlyColor(FriendlyColor.values()[i]);
            ResourceLocation texture = texture(creeper);
            assertEquals(folder + COLOURS.get(i) + ".png", texture.toString());
            assertNotNull(loader.getResource("assets/" + texture.namespace() + "/" + texture.path()));
        }
        creeper.setFriendlyColor(RAINBOW);
        // Both rainbow checks fit one step per 20 ticks through eight solid colours: 170 / 20 = 8,
        // and 8 mod 8 = 0 gives red; 190 / 20 = 9, index 1, gives orange.
        level.time = 170;
        assertEquals(folder + "red.png", texture(creeper).toString());
        creeper.setFriendlyColor(GREEN);
        // A green creeper named rAINbow must still cycle, so the name is matched regardless of
        // case.
        creeper.customName = new Component("rAINbow");
        level.time = 190;
        assertEquals(folder + "orange.png", texture(creeper).toString());

        // The mods.toml and the English language file must be packaged, and the language file must
        // define the no_creeper key.
        assertNotNull(loader.getResource("META-INF/mods.toml"));
        assertTrue(new String(loader.getResourceAsStream("assets/friendlycreepers/lang/en_us.json").readAllBytes()).contains("\"commands.friendlycreepers.no_creeper\""));
    }
}
