// Stand-in for GCAA's InertialRecoilData: recoil animation settings, kept as given.
package sheridan.gcaa.client.animation.recoilAnimation;

import org.joml.Vector3f;

public record InertialRecoilData(float up, float randomY, float back, float rotate, float shake, float randomX,
                                 float aimingScaleY, float aimingScaleZ, Vector3f scale) {
}
