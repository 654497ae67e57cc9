// Stand-in for Minecraft's LocalPlayer: the player on the client.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    public LocalPlayer(Level level, String name, Inventory inventory) {
        super(level, name, inventory);
    }
}
