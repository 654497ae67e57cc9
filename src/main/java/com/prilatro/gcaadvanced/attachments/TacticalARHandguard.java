/*
 * Offers three attachment slots to the slot this handguard is fitted to, each limited to a set of
 * attachment ids, with the scope slot marked upper. The slots are built once per instance as a
 * template tree, and appendSlots adds a copy() of each template child to the owner.
 */
package com.prilatro.gcaadvanced.attachments;

import java.util.Set;

import sheridan.gcaa.attachmentSys.AttachmentSlot;
import sheridan.gcaa.items.attachments.SubSlotProvider;

public class TacticalARHandguard extends SubSlotProvider {
    // Template slot tree; its slots are copied onto the owner slot
    private final AttachmentSlot root = AttachmentSlot.root()
            .addChild(new AttachmentSlot("scope",
                    Set.of("gcaa:red_dot", "gcaa:holographic", "gcaa:acog", "gcaa:scope_x10", "gcaadvanced:okp7")).upper())
            .addChild(new AttachmentSlot("left", Set.of("gcaa:laser_sight", "gcaa:flashlight")))
            .addChild(new AttachmentSlot("grip", Set.of("gcaa:vertical_grip")));
    public TacticalARHandguard() {
        super(0.3f);
    }

    @Override
    public void appendSlots(AttachmentSlot owner, AttachmentSlot root) {
        // The names looked up here must match the ones given to the template tree above.
        owner.addChild(this.root.getChild("scope").copy());
        owner.addChild(this.root.getChild("left").copy());
        owner.addChild(this.root.getChild("grip").copy());
    }
}
