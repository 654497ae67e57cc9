// Stand-in for Minecraft's ClickAction: left (primary) or right (secondary) click.
package net.minecraft.world.inventory;

public enum ClickAction {
    PRIMARY, SECONDARY
}
