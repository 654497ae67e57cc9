// Stand-in for GCAA's DisplayData: how a gun is placed in each view; nothing is drawn, so nothing is kept.
package sheridan.gcaa.client.render;

import sheridan.gcaa.client.animation.recoilAnimation.InertialRecoilData;
import sheridan.gcaa.client.render.fx.bulletShell.BulletShellDisplayData;
import sheridan.gcaa.client.render.fx.muzzleFlash.MuzzleFlash;
import sheridan.gcaa.client.render.fx.muzzleFlash.MuzzleFlashDisplayData;

public class DisplayData {
    public enum DataType {
        POS, ROT, SCALE
    }

    public DisplayData setFirstPersonMain(float x, float y, float z, DataType type) {
        return this;
    }

    public DisplayData setThirdPersonRight(float x, float y, float z, DataType type) {
        return this;
    }

    public DisplayData setGround(float x, float y, float z, DataType type) {
        return this;
    }

    public DisplayData setFrame(float x, float y, float z, DataType type) {
        return this;
    }

    public DisplayData setGUI(float x, float y, float z, DataType type) {
        return this;
    }

    public DisplayData setAds(float x, float y, float z, DataType type) {
        return this;
    }

    public DisplayData set(int index, float value, DataType type) {
        return this;
    }

    public DisplayData setAttachmentScreen(float x, float y, float z, float rx, float ry, float rz, float sx, float sy, float sz) {
        return this;
    }

    public DisplayData setInertialRecoilData(InertialRecoilData data) {
        return this;
    }

    public DisplayData addMuzzleFlash(String name, MuzzleFlash muzzleFlash, MuzzleFlashDisplayData data) {
        return this;
    }

    public DisplayData setBulletShellDisplayData(BulletShellDisplayData data) {
        return this;
    }

    public DisplayData usePistolDefaultSprintingTrans() {
        return this;
    }
}
