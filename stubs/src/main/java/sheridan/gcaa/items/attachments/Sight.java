// Stand-in for GCAA's Sight.
package sheridan.gcaa.items.attachments;

public class Sight extends Attachment {
    public Sight(float weight) {
        super(weight);
    }
}
