// Stand-in for GCAA's Mag: a magazine attachment that adds rounds.
package sheridan.gcaa.items.attachments;

public class Mag extends Attachment {
    public final int ammoIncrement;

    public Mag(int ammoIncrement, float weight) {
        super(weight);
        this.ammoIncrement = ammoIncrement;
    }
}
