// Stand-in for GCAA's CommonMuzzleFlashes.
package sheridan.gcaa.client.render.fx.muzzleFlash;

public class CommonMuzzleFlashes {
    public static final MuzzleFlash COMMON = new MuzzleFlash("common");
    public static final MuzzleFlash SUPPRESSOR_COMMON = new MuzzleFlash("suppressor_common");
}
