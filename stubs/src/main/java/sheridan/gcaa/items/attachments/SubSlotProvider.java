// Stand-in for GCAA's SubSlotProvider: an attachment that adds slots under the slot it sits in.
package sheridan.gcaa.items.attachments;

import sheridan.gcaa.attachmentSys.AttachmentSlot;

public abstract class SubSlotProvider extends Attachment {
    public SubSlotProvider(float weight) {
        super(weight);
    }

    public abstract void appendSlots(AttachmentSlot owner, AttachmentSlot root);
}
