// Stand-in for the game and its loader: loads a mod as the loader does and plays it from the console.
package net.minecraftforge.fml;

import com.mojang.brigadier.CommandDispatcher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class StandInGame {
    public final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
    public final List<Item> spawnEggs;
    public ServerLevel level;
    public ServerPlayer player;

    public StandInGame(String modClass) throws ReflectiveOperationException {
        ForgeRegistries.ITEMS.put("minecraft:gunpowder", Items.f_42403_);
        ForgeRegistries.ENTITY_TYPES.put(EntityType.CREEPER.id, EntityType.CREEPER);
        // Creepers and players share one attribute set built from Mob here, whereas in the game
        // each of these types builds its own.
        EntityType.CREEPER.attributes = EntityType.PLAYER.attributes = Mob.m_21552_().m_22265_();
        IEventBus modBus = new IEventBus();
        FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(modBus);
        Class<?> mod = Class.forName(modClass);
        mod.getConstructor().newInstance();
        // Only the public nested classes of the mod class are scanned, and only those listing
        // CLIENT are registered, whereas Forge finds annotated subscriber classes anywhere in the
        // mod.
        for (Class<?> nested : mod.getClasses()) {
            Mod.EventBusSubscriber s = nested.getAnnotation(Mod.EventBusSubscriber.class);
            if (s != null && List.of(s.value()).contains(Dist.CLIENT)) (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(nested);
        }
        modBus.post(new RegisterEvent());
        modBus.post(new EntityAttributeCreationEvent());
        // Only one tab's contents event is posted, and its items become the spawn egg list,
        // whereas the game builds each tab with its own event.
        spawnEggs = modBus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256731_)).items;
        modBus.post(new FMLClientSetupEvent()).work.forEach(Runnable::run);
        // Commands are registered once and kept for every world that newWorld creates, whereas the
        // game fires this event again when a server starts or reloads.
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
        newWorld();
    }

    public void newWorld() {
        level = new ServerLevel();
        player = new ServerPlayer(level);
        player.m_7678_(0, 64, 0, 0, 0);
        level.m_7967_(player);
    }

    public static InteractionResult use(Player player, Entity target) {
        PlayerInteractEvent.EntityInteract event = MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, target));
        if (event.isCanceled()) return event.result;
        return target instanceof Mob mob ? mob.m_6071_(player, InteractionHand.MAIN_HAND) : InteractionResult.PASS;
    }

    public static InteractionResult useOn(Player player, BlockPos pos, Direction face) {
        ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
        return stack.m_41619_() ? InteractionResult.PASS : stack.item.m_6225_(new UseOnContext(player.m_9236_(), pos, face, stack, player));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ResourceLocation texture(Entity entity) {
        EntityRendererProvider provider = EntityRenderers.PROVIDERS.get(entity.type);
        return provider == null ? null : provider.create(new EntityRendererProvider.Context()).m_5478_((Mob) entity);
    }

    static String itemId(Item item) { return ForgeRegistries.ITEMS.keySet().stream().filter(id -> ForgeRegistries.ITEMS.get(id) == item).findFirst().orElse("?"); }

    Entity entity(String id) { int n = Integer.parseInt(id); return level.entities.stream().filter(e -> e.id == n).findFirst().orElseThrow(); }

    void play(String line) {
        String[] w = line.split(" ");
        if (line.startsWith("/")) {
            System.out.println("result " + commands.execute(line.substring(1), new CommandSourceStack(player)));
            return;
        }
        switch (w[0]) {
            case "tab" -> System.out.println(String.join(" ", commands.suggest(line.substring(4).replaceFirst("^/", ""), new CommandSourceStack(player))));
            case "hold" -> {
                ItemStack stack = w[1].equals("air") ? new ItemStack(null, 0) : ForgeRegistries.ITEMS.get(w[1]).m_7968_();
                if (w.length > 2) stack.count = Integer.parseInt(w[2]);
                player.hands[0] = stack;
            }
            case "creative" -> player.m_150110_().f_35937_ = w[1].equals("on");
            case "creeper" -> {
                Entity creeper = EntityType.CREEPER.m_20615_(level);
                creeper.m_7678_(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]), 0, 0);
                level.m_7967_(creeper);
                System.out.println("creeper " + creeper.id);
            }
            case "use" -> System.out.println(use(player, entity(w[1])));
            case "useon" -> System.out.println(useOn(player, new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])), Direction.valueOf(w[4].toUpperCase(Locale.ROOT))));
            case "hurt" -> {
                LivingEntity target = (LivingEntity) entity(w[1]);
                target.m_21153_(target.m_21223_() - Float.parseFloat(w[2]));
            }
            case "name" -> entity(w[1]).customName = new Component(line.split(" ", 3)[2]);
            case "tick" -> level.time += Long.parseLong(w[1]);
            case "list" -> list();
            default -> throw new IllegalArgumentException("Unknown verb " + w[0]);
        }
    }

    void list() {
        for (Entity e : level.entities) {
            String line = e.id + " " + e.type.id;
            if (e instanceof LivingEntity living) line += " health " + living.m_21223_() + "/" + living.m_21233_();
            if (e instanceof TamableAnimal tame) line += " owner " + (tame.owner == null ? "none" : tame.owner.id) + " sitting " + tame.m_21827_();
            CompoundTag data = new CompoundTag();
            e.m_7380_(data);
            System.out.println(line + " at " + e.m_20185_() + " " + e.m_20186_() + " " + e.m_20189_() + " data " + data + " texture " + texture(e));
        }
        ItemStack held = player.hands[0];
        System.out.println("holding " + (held.m_41619_() ? "air" : held.count + " " + itemId(held.item) + " " + held.tag));
    }

    public static void main(String[] args) throws Exception {
        StandInGame game = new StandInGame(args[0]);
        System.out.println("spawn eggs tab: " + String.join(" ", game.spawnEggs.stream().map(StandInGame::itemId).toList()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                game.play(line);
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
            game.player.chat.forEach(c -> System.out.println("chat: " + c.getString()));
            game.player.chat.clear();
        }
    }
}
