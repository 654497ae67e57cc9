// Stand-in for Mojang's PoseStack: a stack of pose matrices, on JOML.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Pose> poseStack = new ArrayDeque<>();

    public PoseStack() {
        poseStack.add(new Pose(new Matrix4f()));
    }

    // translate
    public void m_252880_(float x, float y, float z) {
        m_85850_().pose.translate(x, y, z);
    }

    // scale
    public void m_85841_(float x, float y, float z) {
        m_85850_().pose.scale(x, y, z);
    }

    // mulPose
    public void m_252781_(Quaternionf quaternion) {
        m_85850_().pose.rotate(quaternion);
    }

    // mulPoseMatrix
    public void m_252931_(Matrix4f matrix) {
        m_85850_().pose.mul(matrix);
    }

    // pushPose
    public void m_85836_() {
        poseStack.addLast(new Pose(new Matrix4f(m_85850_().pose)));
    }

    // popPose
    public void m_85849_() {
        poseStack.removeLast();
    }

    // last
    public Pose m_85850_() {
        return poseStack.getLast();
    }

    /**
     * Unlike Minecraft's Pose, which also carries a normal matrix that scaling and rotation
     * update, this one holds only the pose matrix.
     */
    public static final class Pose {
        final Matrix4f pose;

        Pose(Matrix4f pose) {
            this.pose = pose;
        }

        // pose
        public Matrix4f m_252922_() {
            return pose;
        }
    }
}
