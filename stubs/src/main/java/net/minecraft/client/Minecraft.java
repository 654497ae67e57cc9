// Stand-in for Minecraft's client: the player, the open screen, the key mappings and the integrated server of one single-player game.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.Level;

public class Minecraft {
    public static final int GUI_WIDTH = 427;
    public static final int GUI_HEIGHT = 240;
    private static final Minecraft INSTANCE = new Minecraft();

    // player
    public LocalPlayer f_91074_;
    // screen
    public Screen f_91080_;
    // font
    public final Font f_91062_ = new Font();
    private final List<KeyMapping> keyMappings = new ArrayList<>();
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private IntegratedServer singleplayerServer;

    // getInstance
    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    // Starts a single-player game: a client and a server level, and one player on each side sharing one inventory
    // (the stand-in for the game keeping them in sync).
    public void startGame(String playerName) {
        Inventory inventory = new Inventory();
        Level serverLevel = new Level(false);
        ServerPlayer serverPlayer = new ServerPlayer(serverLevel, playerName, inventory);
        serverLevel.m_7967_(serverPlayer);
        this.singleplayerServer = new IntegratedServer(serverLevel, serverPlayer);
        Level clientLevel = new Level(true);
        this.f_91074_ = new LocalPlayer(clientLevel, playerName, inventory);
        clientLevel.m_7967_(f_91074_);
        this.f_91080_ = null;
    }

    // getSingleplayerServer
    public IntegratedServer m_91092_() {
        return singleplayerServer;
    }

    // setScreen: a new screen is initialised with the GUI's size
    public void m_91152_(Screen screen) {
        this.f_91080_ = screen;
        if (screen != null) {
            screen.m_6575_(this, GUI_WIDTH, GUI_HEIGHT);
        }
    }

    // renderBuffers
    public RenderBuffers m_91269_() {
        return renderBuffers;
    }

    // getItemRenderer
    public ItemRenderer m_91291_() {
        return itemRenderer;
    }

    // the key mappings of the game's options
    public List<KeyMapping> keyMappings() {
        return keyMappings;
    }
}
