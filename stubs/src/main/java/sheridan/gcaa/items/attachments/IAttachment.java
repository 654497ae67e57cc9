// Stand-in for GCAA's IAttachment.
package sheridan.gcaa.items.attachments;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

import sheridan.gcaa.items.gun.IGun;

public interface IAttachment {
    Attachment get();

    void onAttach(ItemStack gunStack, IGun gun, CompoundTag properties);

    void onDetach(ItemStack gunStack, IGun gun, CompoundTag properties);
}
