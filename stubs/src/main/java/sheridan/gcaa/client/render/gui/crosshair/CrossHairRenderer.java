// Stand-in for GCAA's CrossHairRenderer: draws (records) the crosshair texture at the screen centre.
package sheridan.gcaa.client.render.gui.crosshair;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import sheridan.gcaa.items.gun.IGun;

public class CrossHairRenderer {
    public static final CrossHairRenderer INSTANCE = new CrossHairRenderer();
    private static final ResourceLocation CROSSHAIR = new ResourceLocation("gcaa", "textures/gui/crosshair/crosshair.png");

    public void render(int singleQuadSize, IGun gun, GuiGraphics guiGraphics, Player player, ItemStack itemStack, float particleTick, boolean feedBack, boolean headShot) {
        int x = guiGraphics.m_280182_() / 2 - singleQuadSize / 2;
        int y = guiGraphics.m_280206_() / 2 - singleQuadSize / 2;
        guiGraphics.m_280163_(CROSSHAIR, x, y, 0, 0, singleQuadSize, singleQuadSize, singleQuadSize, singleQuadSize);
    }
}
