// Stand-in for Minecraft's IntegratedServer: the single-player server in the same process, its level and its one player.
package net.minecraft.client.server;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class IntegratedServer {
    private final Level level;
    private final ServerPlayer player;

    public IntegratedServer(Level level, ServerPlayer player) {
        this.level = level;
        this.player = player;
    }

    public Level level() {
        return level;
    }

    public ServerPlayer player() {
        return player;
    }
}
