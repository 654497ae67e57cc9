// Stand-in for GCAA's Attachment: an item with a weight that may change a gun's properties when attached.
package sheridan.gcaa.items.attachments;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import sheridan.gcaa.items.gun.IGun;

public class Attachment extends Item implements IAttachment {
    protected final float weight;

    public Attachment(float weight) {
        super(new Properties().m_41487_(1));
        this.weight = weight;
    }

    @Override
    public Attachment get() {
        return this;
    }

    @Override
    public void onAttach(ItemStack gunStack, IGun gun, CompoundTag properties) {
    }

    @Override
    public void onDetach(ItemStack gunStack, IGun gun, CompoundTag properties) {
    }
}
