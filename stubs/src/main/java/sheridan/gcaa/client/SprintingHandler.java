// Stand-in for GCAA's SprintingHandler: on each client tick once the cool-down has run out, shouldEnterSprinting
// decides whether the player is in GCAA's sprint pose.
package sheridan.gcaa.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class SprintingHandler {
    public static final SprintingHandler INSTANCE = new SprintingHandler();
    private float sprintingProgress;
    private float lastSprintingProgress;
    private float exitSpeed = 0.1F;
    private boolean inSprinting;
    private int sprintingCoolDown;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player != null && event.phase == TickEvent.Phase.END) {
            INSTANCE.tick(player);
        }
    }

    public void tick(LocalPlayer player) {
        lastSprintingProgress = sprintingProgress;
        if (sprintingCoolDown > 0) {
            sprintingCoolDown--;
        }
        inSprinting = sprintingCoolDown == 0 && shouldEnterSprinting(player);
        sprintingProgress = inSprinting ? Math.min(1, sprintingProgress + 0.1F) : Math.max(0, sprintingProgress - exitSpeed);
    }

    private boolean shouldEnterSprinting(LocalPlayer player) {
        return player.m_20142_();
    }

    public boolean isInSprinting() {
        return inSprinting;
    }

    public int getSprintingCoolDown() {
        return sprintingCoolDown;
    }
}
