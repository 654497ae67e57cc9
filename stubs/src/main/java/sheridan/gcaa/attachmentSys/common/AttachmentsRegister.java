// Stand-in for GCAA's AttachmentsRegister: keeps each gun's slot tree.
package sheridan.gcaa.attachmentSys.common;

import java.util.LinkedHashMap;
import java.util.Map;

import sheridan.gcaa.attachmentSys.AttachmentSlot;
import sheridan.gcaa.items.gun.IGun;

public class AttachmentsRegister {
    private static final Map<IGun, AttachmentSlot> SLOTS = new LinkedHashMap<>();

    public static void registerAttachmentSlot(IGun gun, AttachmentSlot root) {
        SLOTS.put(gun, root);
    }

    // a copy of the gun's tree, as each gun stack gets its own
    public static AttachmentSlot getAttachmentSlot(IGun gun) {
        AttachmentSlot root = SLOTS.get(gun);
        return root == null ? null : root.copy();
    }

    public static Map<IGun, AttachmentSlot> getAllSlots() {
        return SLOTS;
    }
}
