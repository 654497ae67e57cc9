// Stand-in for GCAA's SingleReloadExtension: the timing of a reload one round at a time.
package sheridan.gcaa.items.gun.propertyExtensions;

public class SingleReloadExtension {
    public final int enterDelay;
    public final int singleReloadLength;
    public final int exitDelay;
    public final int triggerReloadDelay;
    public final int singleReloadNum;

    public SingleReloadExtension(int enterDelay, int singleReloadLength, int exitDelay, int triggerReloadDelay, int singleReloadNum) {
        this.enterDelay = enterDelay;
        this.singleReloadLength = singleReloadLength;
        this.exitDelay = exitDelay;
        this.triggerReloadDelay = triggerReloadDelay;
        this.singleReloadNum = singleReloadNum;
    }
}
