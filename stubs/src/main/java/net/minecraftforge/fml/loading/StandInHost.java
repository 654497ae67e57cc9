// Stand-in for Forge's mod loader and the game around it: loads a mod as Forge would, then plays the host's part in one
// single-player game (ticks, keys, inventory clicks, frames, mouse drags). Its main loads a mod and prints what loaded.
package net.minecraftforge.fml.loading;

import com.mojang.blaze3d.platform.InputConstants;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import sheridan.gcaa.attachmentSys.common.AttachmentsRegister;
import sheridan.gcaa.client.SprintingHandler;
import sheridan.gcaa.client.events.RenderEvents;
import sheridan.gcaa.client.model.registry.GunModelRegister;

public class StandInHost {
    private static Object loadedMod;

    // Loads the mod with this id once: constructs its @Mod class with a mod bus, registers its @Mod.EventBusSubscriber
    // classes, fires registration, loads its tags, fires common setup, key mapping registration and client setup,
    // then starts a single-player game. Returns the mod instance.
    public static synchronized Object load(String modid) {
        if (loadedMod != null) {
            return loadedMod;
        }
        try {
            Path modRoot = findModRoot(modid);
            List<String> classNames = new ArrayList<>();
            List<ResourceLocation> itemTags = new ArrayList<>();
            try (Stream<Path> files = Files.walk(modRoot)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    String relative = modRoot.relativize(file).toString().replace('\\', '/');
                    if (relative.endsWith(".class")) {
                        classNames.add(relative.substring(0, relative.length() - 6).replace('/', '.'));
                    } else if (relative.matches("data/[^/]+/tags/items/.+\\.json")) {
                        String[] parts = relative.split("/", 5);
                        itemTags.add(new ResourceLocation(parts[1], parts[4].substring(0, parts[4].length() - 5)));
                    }
                }
            }
            Collections.sort(classNames);
            ClassLoader loader = StandInHost.class.getClassLoader();
            List<Class<?>> classes = new ArrayList<>();
            for (String name : classNames) {
                classes.add(Class.forName(name, false, loader));
            }

            // GCAA, the mod this one adds to, is loaded first: its own event subscribers
            MinecraftForge.EVENT_BUS.register(RenderEvents.class);
            MinecraftForge.EVENT_BUS.register(SprintingHandler.class);

            IEventBus modBus = new EventBus();
            FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
            Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modid))
                    .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modid + "\") class"));
            Object mod = modClass.getConstructor().newInstance();
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modid))
                        && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }

            // RegisterEvent fires for these three registry keys alone; Forge fires it for every
            // registry, so a DeferredRegister of any other registry makes no entries here.
            modBus.post(new RegisterEvent(Registries.f_256913_));
            modBus.post(new RegisterEvent(Registries.f_256840_));
            modBus.post(new RegisterEvent(Registries.f_279569_));
            // Only the item tags under the mod's own data folders load, and they load before
            // setup; the game loads every tag type from all data packs when a world loads.
            itemTags.forEach(TagLoader::loadItemTag);
            FMLCommonSetupEvent commonSetup = new FMLCommonSetupEvent();
            modBus.post(commonSetup);
            commonSetup.runEnqueuedWork();
            modBus.post(new RegisterKeyMappingsEvent(Minecraft.m_91087_().keyMappings()));
            // Forge also fires InterModEnqueueEvent, InterModProcessEvent and FMLLoadCompleteEvent
            // on the mod bus; none of them is posted here.
            modBus.post(new FMLClientSetupEvent());
            FMLJavaModLoadingContext.set(null);

            Minecraft.m_91087_().startGame("Dev");
            loadedMod = mod;
            return mod;
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("Couldn't load mod " + modid, e);
        }
    }

    // the class path folder or jar whose META-INF/mods.toml declares the mod
    private static Path findModRoot(String modid) throws IOException, URISyntaxException {
        for (URL url : Collections.list(StandInHost.class.getClassLoader().getResources("META-INF/mods.toml"))) {
            try (InputStream in = url.openStream()) {
                String toml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (toml.matches("(?s).*modId\\s*=\\s*\"" + modid + "\".*")) {
                    return Paths.get(url.toURI()).getParent().getParent();
                }
            }
        }
        throw new IllegalStateException("No META-INF/mods.toml declares mod " + modid);
    }

    // One player tick, as the game fires it for the player.
    public static void tickPlayer() {
        // Only the END phase is posted; the game also posts a START event before every player
        // tick, so a listener that checks for START never acts here.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, Minecraft.m_91087_().f_91074_));
    }

    // One client tick.
    public static void tickClient() {
        // END only, as for the player tick; the game posts START as well.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    // A key pressed and held: its mappings count a click and are down.
    public static void pressKey(KeyMapping mapping) {
        InputConstants.Key key = mapping.getKey();
        KeyMapping.m_90835_(key);
        KeyMapping.m_90837_(key, true);
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key());
    }

    public static void releaseKey(KeyMapping mapping) {
        KeyMapping.m_90837_(mapping.getKey(), false);
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key());
    }

    // The carried stack clicked onto an inventory slot, as the game's container does it: first the carried item's
    // overrideStackedOnOther, then the slot item's overrideOtherStackedOnMe, else the plain swap.
    public static void clickSlot(Player player, int index, ClickAction action) {
        Inventory inventory = player.m_150109_();
        Slot slot = new Slot(inventory, index);
        ItemStack carried = inventory.getCarried();
        SlotAccess carriedAccess = new SlotAccess() {
            @Override
            public ItemStack m_142196_() {
                return inventory.getCarried();
            }

            @Override
            public boolean m_142104_(ItemStack stack) {
                inventory.setCarried(stack);
                return true;
            }
        };
        ItemStack slotStack = slot.m_7993_();
        if (!carried.m_41619_() && carried.m_41720_().m_142207_(carried, slot, action, player)) {
            return;
        }
        if (!slotStack.m_41619_() && slotStack.m_41720_().m_142305_(slotStack, carried, slot, action, player, carriedAccess)) {
            return;
        }
        // Always a plain swap here; the game's container merges a matching carried stack into the
        // slot up to its limit, and a right click places one item or picks up half.
        slot.m_5852_(carried);
        inventory.setCarried(slotStack);
    }

    // One frame: the GUI events around the in-game GUI, then the open screen.
    public static GuiGraphics renderFrame(int mouseX, int mouseY) {
        GuiGraphics guiGraphics = new GuiGraphics(Minecraft.GUI_WIDTH, Minecraft.GUI_HEIGHT);
        // Pre is posted without a check for cancellation, and nothing is drawn before Post; the
        // game skips the in-game GUI when Pre is cancelled and draws it between the two events.
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(guiGraphics, 0));
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(guiGraphics, 0));
        Screen screen = Minecraft.m_91087_().f_91080_;
        if (screen != null) {
            screen.m_88315_(guiGraphics, mouseX, mouseY, 0);
        }
        return guiGraphics;
    }

    // The mouse dragged on the open screen with a button held.
    public static boolean dragMouse(double mouseX, double mouseY, int button, double dragX, double dragY) {
        Screen screen = Minecraft.m_91087_().f_91080_;
        screen.m_7897_(true);
        return screen.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    public static void releaseMouse(double mouseX, double mouseY, int button) {
        Minecraft.m_91087_().f_91080_.m_6348_(mouseX, mouseY, button);
    }

    // Loads the mod named by the first argument and prints what it registered.
    public static void main(String[] args) {
        load(args[0]);
        System.out.println("Loaded mod " + args[0]);
        List<ResourceLocation> items = ForgeRegistries.ITEMS.getEntries().keySet().stream().filter(id -> id.m_135827_().equals(args[0])).toList();
        System.out.println("Items (" + items.size() + "): " + items.stream().map(ResourceLocation::m_135815_).toList());
        ForgeRegistries.CREATIVE_MODE_TABS.getEntries().forEach((id, tab) -> {
            List<ItemStack> entries = tab.m_260957_();
            System.out.println("Creative tab " + id + " \"" + tab.m_40786_().getString() + "\" (" + entries.size() + " entries): " + entries.stream().map(s -> s.m_41720_().toString()).toList());
        });
        System.out.println("Sounds of the mod: " + ForgeRegistries.SOUND_EVENTS.getEntries().size());
        for (SimpleChannel channel : NetworkRegistry.channels()) {
            System.out.println("Network channel " + channel.getName() + " (" + channel.messages().size() + " messages): "
                    + channel.messages().keySet().stream().map(Class::getSimpleName).toList());
        }
        System.out.println("Attachment slot trees (" + AttachmentsRegister.getAllSlots().size() + " guns):");
        AttachmentsRegister.getAllSlots().forEach((gun, root) -> System.out.println("  " + gun + ": " + root));
        for (KeyMapping mapping : Minecraft.m_91087_().keyMappings()) {
            System.out.println("Key mapping " + mapping.m_90860_() + " on " + (char) mapping.getKey().m_84873_() + " (" + mapping.m_90858_() + ")");
        }
        System.out.println("Gun models (" + GunModelRegister.getAllModels().size() + "): ");
        GunModelRegister.getAllModels().forEach((gun, model) -> System.out.println("  " + gun + ": " + model.getClass().getSimpleName()));
        System.out.println("Attachment models (" + GunModelRegister.getAllAttachmentModels().size() + "): ");
        GunModelRegister.getAllAttachmentModels().forEach((attachment, model) -> System.out.println("  " + attachment + ": " + model.getClass().getSimpleName()));
    }
}
