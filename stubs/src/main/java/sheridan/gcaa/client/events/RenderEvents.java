// Stand-in for GCAA's RenderEvents: after the GUI, draws (records) the held gun's rounds.
package sheridan.gcaa.client.events;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import sheridan.gcaa.items.gun.IGun;

public class RenderEvents {
    @SubscribeEvent
    public static void renderGunInfo(RenderGuiEvent.Post event) {
        Minecraft minecraft = Minecraft.m_91087_();
        ItemStack stack = minecraft.f_91074_ == null ? ItemStack.EMPTY : minecraft.f_91074_.m_21205_();
        if (stack.m_41720_() instanceof IGun gun) {
            event.getGuiGraphics().m_280137_(minecraft.f_91062_, gun.getAmmoLeft(stack) + "/" + gun.getMagSize(stack),
                    event.getGuiGraphics().m_280182_() - 40, event.getGuiGraphics().m_280206_() - 20, -1);
        }
    }
}
