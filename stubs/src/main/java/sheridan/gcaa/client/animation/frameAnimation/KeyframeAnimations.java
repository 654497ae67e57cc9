// Stand-in for GCAA's KeyframeAnimations: applying an animation moves nothing (no keyframes).
package sheridan.gcaa.client.animation.frameAnimation;

import sheridan.gcaa.client.model.modelPart.HierarchicalModel;

public class KeyframeAnimations {
    public static void animate(HierarchicalModel<?> model, AnimationDefinition animation, long startTime, float scale) {
    }
}
