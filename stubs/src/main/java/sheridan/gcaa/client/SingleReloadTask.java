// Stand-in for GCAA's SingleReloadTask: after the enter delay, the gun's reload is called once per round, one reload length apart.
package sheridan.gcaa.client;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import sheridan.gcaa.capability.PlayerStatusProvider;
import sheridan.gcaa.items.gun.IGun;

public class SingleReloadTask implements IReloadTask {
    private final ItemStack stack;
    private final IGun gun;
    private final int enterDelay;
    private final int singleReloadLength;
    private final int exitDelay;
    public final int reloadNum;
    private final int triggerReloadDelay;
    private int tick;
    private int reloaded;
    private boolean completed;

    public SingleReloadTask(ItemStack stack, IGun gun, int enterDelay, int singleReloadLength, int exitDelay, int reloadNum, int triggerReloadDelay) {
        this.stack = stack;
        this.gun = gun;
        this.enterDelay = enterDelay;
        this.singleReloadLength = singleReloadLength;
        this.exitDelay = exitDelay;
        this.reloadNum = reloadNum;
        this.triggerReloadDelay = triggerReloadDelay;
    }

    @Override
    public void tick(Player player) {
        if (completed) {
            return;
        }
        tick++;
        int sinceEnter = tick - enterDelay;
        if (reloaded < reloadNum && sinceEnter == reloaded * singleReloadLength + Math.max(1, triggerReloadDelay)) {
            gun.reload(stack, player);
            reloaded++;
        }
        if (reloaded >= reloadNum && sinceEnter >= reloadNum * singleReloadLength + exitDelay) {
            completed = true;
            PlayerStatusProvider.setReloading(player, false);
        }
    }

    @Override
    public boolean isCompleted() {
        return completed;
    }
}
