/*
 * Sub-slot provider that keeps a template slot tree with one upper "scope" slot accepting five
 * attachment ids. Each appendSlots call attaches that slot's copy() under the owner slot.
 */
package com.prilatro.gcaadvanced.attachments;

import java.util.Set;

import sheridan.gcaa.attachmentSys.AttachmentSlot;
import sheridan.gcaa.items.attachments.SubSlotProvider;

public class TacticalDustCover extends SubSlotProvider {
    // Template slot tree; its "scope" slot is copied onto the owner slot
    private final AttachmentSlot root = AttachmentSlot.root()
            .addChild(new AttachmentSlot("scope",
                    Set.of("gcaa:red_dot", "gcaa:holographic", "gcaa:acog", "gcaa:scope_x10", "gcaadvanced:okp7")).upper());
    public TacticalDustCover() {
        super(0.1f);
    }

    @Override
    public void appendSlots(AttachmentSlot owner, AttachmentSlot root) {
        owner.addChild(this.root.getChild("scope").copy());
    }
}
