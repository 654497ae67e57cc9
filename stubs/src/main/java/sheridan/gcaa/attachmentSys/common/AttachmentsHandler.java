// Stand-in for GCAA's AttachmentsHandler: fits attachments into a gun stack's slot tree and takes them out.
package sheridan.gcaa.attachmentSys.common;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import sheridan.gcaa.attachmentSys.AttachmentSlot;
import sheridan.gcaa.items.attachments.IAttachment;
import sheridan.gcaa.items.attachments.SubSlotProvider;
import sheridan.gcaa.items.gun.Gun;
import sheridan.gcaa.items.gun.IGun;

public class AttachmentsHandler {
    // each gun stack's own tree, and what each slot holds (GCAA keeps both in the stack's NBT)
    private static final Map<ItemStack, AttachmentSlot> TREES = new IdentityHashMap<>();
    private static final Map<AttachmentSlot, IAttachment> FITTED = new IdentityHashMap<>();

    // the stack's tree, a copy of its gun's registered tree made on first use
    public static AttachmentSlot getSlots(ItemStack gunStack) {
        return TREES.computeIfAbsent(gunStack, stack -> AttachmentsRegister.getAttachmentSlot((IGun) stack.m_41720_()));
    }

    // the slot at a path of slot names from the root ("dust_cover/scope"), or null
    public static AttachmentSlot findSlot(ItemStack gunStack, String path) {
        AttachmentSlot slot = getSlots(gunStack);
        for (String name : path.split("/")) {
            slot = slot == null ? null : slot.getChild(name);
        }
        return slot;
    }

    // fits the attachment into an empty slot that accepts its id ("namespace:path"); false when refused
    public static boolean attach(ItemStack gunStack, String path, IAttachment attachment) {
        AttachmentSlot slot = findSlot(gunStack, path);
        String id = ForgeRegistries.ITEMS.getKey(attachment.get()).toString();
        if (slot == null || FITTED.containsKey(slot) || !slot.acceptsAttachment(id)) {
            return false;
        }
        Gun gun = ((IGun) gunStack.m_41720_()).getGun();
        attachment.onAttach(gunStack, gun, gun.getPropertiesTag(gunStack));
        if (attachment instanceof SubSlotProvider provider) {
            provider.appendSlots(slot, getSlots(gunStack));
        }
        FITTED.put(slot, attachment);
        return true;
    }

    // takes out what the slot holds, undoing it (a slot provider's sub-slots go with it); null when empty
    public static IAttachment detach(ItemStack gunStack, String path) {
        AttachmentSlot slot = findSlot(gunStack, path);
        IAttachment attachment = slot == null ? null : FITTED.remove(slot);
        if (attachment != null) {
            Gun gun = ((IGun) gunStack.m_41720_()).getGun();
            attachment.onDetach(gunStack, gun, gun.getPropertiesTag(gunStack));
            if (attachment instanceof SubSlotProvider) {
                List.copyOf(slot.getChildren().keySet()).forEach(name -> detach(gunStack, path + "/" + name));
                slot.getChildren().clear();
            }
        }
        return attachment;
    }
}
