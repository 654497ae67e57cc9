// Stand-in for GCAA's AnimationHandler: records the animations started; applying them moves nothing.
package sheridan.gcaa.client.animation;

import java.util.ArrayList;
import java.util.List;

import sheridan.gcaa.client.animation.frameAnimation.AnimationDefinition;
import sheridan.gcaa.client.model.gun.GunModel;

public class AnimationHandler {
    public static final AnimationHandler INSTANCE = new AnimationHandler();
    private final List<AnimationDefinition> started = new ArrayList<>();

    public void startAnimation(String channel, AnimationDefinition animation, boolean enableSound, boolean soundOnServer) {
        started.add(animation);
    }

    // the animations started, for a run to read back
    public List<AnimationDefinition> started() {
        return started;
    }

    public void applyRecoil(GunModel model) {
    }

    public void apply(GunModel model, String channel) {
    }

    public void applyReload(GunModel model) {
    }

    public void applyHandAction(GunModel model) {
    }
}
