// Stand-in for GCAA's IReplaceableGunPart: a gun part an attachment replaces.
package sheridan.gcaa.items.attachments.replaceableParts;

public interface IReplaceableGunPart {
}
