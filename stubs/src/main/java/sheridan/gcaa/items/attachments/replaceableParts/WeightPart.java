// Stand-in for GCAA's WeightPart: a replaceable gun part with a weight.
package sheridan.gcaa.items.attachments.replaceableParts;

public class WeightPart implements IReplaceableGunPart {
    public final float weight;

    public WeightPart(float weight) {
        this.weight = weight;
    }
}
