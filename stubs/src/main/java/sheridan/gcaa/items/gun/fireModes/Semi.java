// Stand-in for GCAA's semi-automatic fire mode.
package sheridan.gcaa.items.gun.fireModes;

import sheridan.gcaa.items.gun.IGunFireMode;

public class Semi implements IGunFireMode {
    public static final Semi SEMI = new Semi();

    @Override
    public String getName() {
        return "semi";
    }
}
