// Stand-in for GCAA's Clients: the main hand's status and the time of the last shot.
package sheridan.gcaa;

public class Clients {
    public static final HandStatus MAIN_HAND_STATUS = new HandStatus();

    public static long lastShootMain() {
        return MAIN_HAND_STATUS.lastShoot;
    }

    public static class HandStatus {
        public boolean ads;
        public long lastShoot;
    }
}
