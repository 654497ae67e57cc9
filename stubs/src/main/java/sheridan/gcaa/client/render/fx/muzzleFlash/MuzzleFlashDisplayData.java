// Stand-in for GCAA's MuzzleFlashDisplayData: where and how large a muzzle flash is drawn.
package sheridan.gcaa.client.render.fx.muzzleFlash;

public class MuzzleFlashDisplayData {
    public float[] translate = new float[3];
    public float scale = 1;

    public MuzzleFlashDisplayData setDefaultTranslate(float x, float y, float z) {
        this.translate = new float[]{x, y, z};
        return this;
    }

    public MuzzleFlashDisplayData setScale(float scale) {
        this.scale = scale;
        return this;
    }
}
