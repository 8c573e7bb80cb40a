/*
 * Registers the friendlycreeper command tree and turns vanilla creepers into tamed friendly ones
 * when a player uses a certain item on them. The summon subcommand builds a new owned creeper at
 * the player. The color, sit, follow and heal subcommands act on the nearest owned creeper found
 * by nearestOwned; when there is none, noCreeper sends a translated message and the command
 * returns 0. Typed colour words go through FriendlyColor.parse with GREEN as the fallback, and
 * omitted ones come from randomSolid. The interaction handler adds a replacement entity, removes
 * the original and cancels the event.
 */
package com.example.friendlycreepers;

import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.Comparator;
import java.util.Locale;

import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class ForgeEvents {
    /**
     * The handlers are instance methods, so Forge only calls them once an instance of this class
     * is registered on the event bus.
     */
    @SubscribeEvent
    public void registerCommands(RegisterCommandsEvent event) {
        // Each executes lambda takes the ServerPlayer from m_81375_ on its source. A bare "summon"
        // uses randomSolid, so it never gives RAINBOW.
        event.getDispatcher().register(Commands.m_82127_("friendlycreeper")
                .then(Commands.m_82127_("summon")
                        .executes(ctx -> summon(ctx.getSource().m_81375_(), FriendlyColor.randomSolid(ctx.getSource().m_81375_().m_217043_())))
                        .then(Commands.m_82129_("color", StringArgumentType.word())
                                .suggests((ctx, builder) -> {
                                    // Suggestions are lowercase enum names such as "rainbow".
                                    // parse upper-cases its input, so any casing is accepted.
                                    for (FriendlyColor color : FriendlyColor.values()) builder.suggest(color.name().toLowerCase(Locale.ROOT));
                                    return builder.buildFuture();
                                })
                                .executes(ctx -> {
                                    // An unknown word such as "teal" quietly becomes GREEN, and
                                    // the command still succeeds.
                                    FriendlyColor color = FriendlyColor.parse(StringArgumentType.getString(ctx, "color")).orElse(FriendlyColor.GREEN);
                                    return summon(ctx.getSource().m_81375_(), color);
                                })))
                .then(Commands.m_82127_("color")
                        .then(Commands.m_82129_("color", StringArgumentType.word())
                                .suggests((ctx, builder) -> {
                                    for (FriendlyColor color : FriendlyColor.values()) builder.suggest(color.name().toLowerCase(Locale.ROOT));
                                    // "random" is offered only under color. Typed after summon, it
                                    // fails parse and gives GREEN.
                                    builder.suggest("random");
                                    return builder.buildFuture();
                                })
                                .executes(ctx -> {
                                    ServerPlayer player = ctx.getSource().m_81375_();
                                    FriendlyCreeperEntity creeper = nearestOwned(player);
                                    // The nearest owned creeper is looked up before the argument
                                    // is read, so with no creeper in range the argument is never
                                    // checked.
                                    if (creeper == null) return noCreeper(player);
                                    String arg = StringArgumentType.getString(ctx, "color");
                                    // "random" is tested case-insensitively before parsing and
                                    // only picks a solid colour. "rainbow" goes through parse and
                                    // sets RAINBOW.
                                    if ("random".equalsIgnoreCase(arg)) creeper.chooseRandomColor();
                                    else creeper.setFriendlyColor(FriendlyColor.parse(arg).orElse(FriendlyColor.GREEN));
                                    return 1;
                                })))
                .then(Commands.m_82127_("sit").executes(ctx -> setSit(ctx.getSource().m_81375_(), true)))
                .then(Commands.m_82127_("follow").executes(ctx -> setSit(ctx.getSource().m_81375_(), false)))
                .then(Commands.m_82127_("heal").executes(ctx -> {
                    ServerPlayer player = ctx.getSource().m_81375_();
                    FriendlyCreeperEntity creeper = nearestOwned(player);
                    if (creeper == null) return noCreeper(player);
                    // Restores full health: m_21233_ is the max-health value the entity compares
                    // against in its healing branch.
                    creeper.m_21153_(creeper.m_21233_());
                    return 1;
                })));
    }

    /**
     * All state is set before adding, so the creeper enters the world already configured. A null
     * creation returns 0 without messaging the player.
     */
    private static int summon(ServerPlayer player, FriendlyColor color) {
        FriendlyCreeperEntity creeper = FriendlyCreepersMod.FRIENDLY_CREEPER.get().m_20615_(player.m_284548_());
        if (creeper == null) return 0;
        // The creeper takes the player's coordinates and yaw, with its pitch set to 0.
        creeper.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), 0);
        creeper.m_21828_(player);
        creeper.m_21839_(false);
        creeper.setFriendlyColor(color);
        creeper.m_21153_(creeper.m_21233_());
        player.m_284548_().m_7967_(creeper);
        return 1;
    }

    /**
     * When sitting, it also calls m_26573_ on the creeper's m_21573_(), so the creeper does not
     * finish a path it had already started. The follow case leaves navigation alone.
     */
    private static int setSit(ServerPlayer player, boolean sit) {
        FriendlyCreeperEntity creeper = nearestOwned(player);
        if (creeper == null) return noCreeper(player);
        creeper.m_21839_(sit);
        if (sit) creeper.m_21573_().m_26573_();
        return 1;
    }

    /**
     * Returns 0 so callers can hand it straight back as the command result.
     */
    private static int noCreeper(ServerPlayer player) {
        player.m_5661_(Component.m_237115_("commands.friendlycreepers.no_creeper"), false);
        return 0;
    }

    // Closest creeper owned by the player within 24 blocks, or null.
    private static FriendlyCreeperEntity nearestOwned(ServerPlayer player) {
        // Ownership is checked with m_21830_(player) inside the level query. Among the matches,
        // min keeps the one with the smallest m_20280_ to the player, and an empty result gives
        // null.
        return player.m_284548_().m_6443_(FriendlyCreeperEntity.class, player.m_20191_().m_82400_(24), e -> e.m_21830_(player)).stream()
                .min(Comparator.comparingDouble(e -> e.m_20280_(player))).orElse(null);
    }

    // Replaces a vanilla creeper with a tamed friendly one when the player uses the taming item on it.
    @SubscribeEvent
    public void tameVanillaCreeper(PlayerInteractEvent.EntityInteract event) {
        // FriendlyCreeperEntity extends TamableAnimal rather than Creeper, so clicking a friendly
        // creeper never reaches this handler's replacement logic.
        if (!(event.getTarget() instanceof Creeper creeper)) return;
        // This is the same Items.f_42403_ that tames and heals inside FriendlyCreeperEntity.
        if (!event.getEntity().m_21120_(event.getHand()).m_150930_(Items.f_42403_)) return;
        // On the side where f_46443_ is set, the handler returns before anything changes and
        // leaves the event uncancelled. That same flag guards server-only work in the entity.
        if (event.getLevel().f_46443_) return;

        FriendlyCreeperEntity friendly = FriendlyCreepersMod.FRIENDLY_CREEPER.get().m_20615_(event.getEntity().m_9236_());
        // If creation fails, the vanilla creeper stays and no item is used.
        if (friendly == null) return;
        // The replacement copies the old creeper's position, yaw and pitch.
        friendly.m_7678_(creeper.m_20185_(), creeper.m_20186_(), creeper.m_20189_(), creeper.m_146908_(), creeper.m_146909_());
        friendly.m_21828_(event.getEntity());
        friendly.chooseRandomColor();
        friendly.m_21153_(friendly.m_21233_());
        // The friendly creeper is added before the vanilla one is removed, so the spot is never
        // left empty in between.
        event.getEntity().m_9236_().m_7967_(friendly);
        creeper.m_146870_();
        // One item is consumed unless the player is in creative mode.
        if (!event.getEntity().m_150110_().f_35937_) event.getEntity().m_21120_(event.getHand()).m_41774_(1);
        // Cancelling with SUCCESS ends handling of this click, so no later handler acts on the
        // same use.
        event.setCancellationResult(InteractionResult.SUCCESS);
        event.setCanceled(true);
    }
}
