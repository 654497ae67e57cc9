// Stand-in for GCAA's AttachmentRenderEntry: an attachment fitted in a slot, drawn at the model slot of the same name, and the entries under it.
package sheridan.gcaa.client.render;

import java.util.LinkedHashMap;
import java.util.Map;

import sheridan.gcaa.items.attachments.IAttachment;

public class AttachmentRenderEntry {
    public final IAttachment attachment;
    public final String slotName;
    public final String modelSlotName;
    private final Map<String, AttachmentRenderEntry> children = new LinkedHashMap<>();

    public AttachmentRenderEntry(IAttachment attachment, String slotName) {
        this.attachment = attachment;
        this.slotName = slotName;
        this.modelSlotName = "s_" + slotName;
    }

    public AttachmentRenderEntry addChild(AttachmentRenderEntry child) {
        children.put(child.modelSlotName, child);
        return this;
    }

    public AttachmentRenderEntry getChild(String modelSlotName) {
        return children.get(modelSlotName);
    }
}
