// Stand-in for GCAA's automatic fire mode.
package sheridan.gcaa.items.gun.fireModes;

import sheridan.gcaa.items.gun.IGunFireMode;

public class Auto implements IGunFireMode {
    public static final Auto AUTO = new Auto();

    @Override
    public String getName() {
        return "auto";
    }
}
