// Stand-in for GCAA's hand-action fire mode (bolt or pump worked between shots).
package sheridan.gcaa.items.gun.fireModes;

import sheridan.gcaa.items.gun.IGunFireMode;

public class HandAction implements IGunFireMode {
    public static final HandAction HAND_ACTION = new HandAction();

    @Override
    public String getName() {
        return "hand_action";
    }
}
