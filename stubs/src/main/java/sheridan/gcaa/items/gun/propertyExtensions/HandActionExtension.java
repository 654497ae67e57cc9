// Stand-in for GCAA's HandActionExtension: how a gun's bolt or pump is worked.
package sheridan.gcaa.items.gun.propertyExtensions;

public class HandActionExtension {
    public final String name;
    public final String handActionAnimationName;
    public final int startDelay;
    public final int length;
    public final int throwBulletShellDelay;
    public final boolean needHandActionAfterReload;

    public HandActionExtension(String name, String handActionAnimationName, int startDelay, int length, int throwBulletShellDelay, boolean needHandActionAfterReload) {
        this.name = name;
        this.handActionAnimationName = handActionAnimationName;
        this.startDelay = startDelay;
        this.length = length;
        this.throwBulletShellDelay = throwBulletShellDelay;
        this.needHandActionAfterReload = needHandActionAfterReload;
    }
}
