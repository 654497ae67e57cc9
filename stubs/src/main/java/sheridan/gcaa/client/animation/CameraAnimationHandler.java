// Stand-in for GCAA's CameraAnimationHandler: mixing the camera bone moves nothing.
package sheridan.gcaa.client.animation;

import sheridan.gcaa.client.model.modelPart.ModelPart;

public class CameraAnimationHandler {
    public static final CameraAnimationHandler INSTANCE = new CameraAnimationHandler();

    public void mix(ModelPart camera) {
    }
}
