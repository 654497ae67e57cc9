// Stand-in for GCAA's IReloadTask: a reload run over client ticks.
package sheridan.gcaa.client;

import net.minecraft.world.entity.player.Player;

public interface IReloadTask {
    void tick(Player player);

    boolean isCompleted();
}
