// Stand-in for GCAA's AttachmentSlot: a tree of named slots, each with the attachment ids it accepts.
package sheridan.gcaa.attachmentSys;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import sheridan.gcaa.items.attachments.replaceableParts.IReplaceableGunPart;

public class AttachmentSlot {
    public static final String ROOT = "__ROOT__";
    public final String slotName;
    private final Set<String> acceptedAttachments;
    private final Map<String, AttachmentSlot> children = new LinkedHashMap<>();
    private AttachmentSlot parent;
    private boolean upper;
    private IReplaceableGunPart replaceableGunPart;

    public AttachmentSlot(String slotName, Set<String> acceptedAttachments) {
        this.slotName = slotName;
        this.acceptedAttachments = acceptedAttachments;
    }

    public static AttachmentSlot root() {
        return new AttachmentSlot(ROOT, Set.of());
    }

    public AttachmentSlot addChild(AttachmentSlot child) {
        child.parent = this;
        children.put(child.slotName, child);
        return this;
    }

    public AttachmentSlot getChild(String name) {
        return children.get(name);
    }

    public Map<String, AttachmentSlot> getChildren() {
        return children;
    }

    public AttachmentSlot getParent() {
        return parent;
    }

    // marks the slot as drawn above the parts under it
    public AttachmentSlot upper() {
        this.upper = true;
        return this;
    }

    public boolean isUpper() {
        return upper;
    }

    public AttachmentSlot setReplaceableGunPart(IReplaceableGunPart part) {
        this.replaceableGunPart = part;
        return this;
    }

    public boolean acceptsAttachment(String id) {
        return acceptedAttachments.contains(id);
    }

    // a deep copy, without the parent
    public AttachmentSlot copy() {
        AttachmentSlot copy = new AttachmentSlot(slotName, acceptedAttachments);
        copy.upper = upper;
        copy.replaceableGunPart = replaceableGunPart;
        children.values().forEach(child -> copy.addChild(child.copy()));
        return copy;
    }

    @Override
    public String toString() {
        String own = ROOT.equals(slotName) ? "root" : slotName + new java.util.TreeSet<>(acceptedAttachments);
        return children.isEmpty() ? own : own + children.values();
    }
}
