// Stand-in for GCAA's PlayerStatusProvider: keeps whether each player is reloading.
package sheridan.gcaa.capability;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.player.Player;

public class PlayerStatusProvider {
    private static final Map<Player, Boolean> RELOADING = new WeakHashMap<>();

    public static void setReloading(Player player, boolean reloading) {
        RELOADING.put(player, reloading);
    }

    public static boolean isReloading(Player player) {
        return RELOADING.getOrDefault(player, false);
    }
}
