// Stand-in for GCAA's ReloadingHandler: no reload animation is playing in the stand-in.
package sheridan.gcaa.client;

public class ReloadingHandler {
    public static boolean isReloadingGeneric() {
        return false;
    }
}
