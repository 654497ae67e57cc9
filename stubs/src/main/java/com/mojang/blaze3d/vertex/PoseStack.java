// Stand-in for Mojang's PoseStack: a stack of pose and normal matrices, on JOML.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Pose> poseStack = new ArrayDeque<>();

    public PoseStack() {
        poseStack.add(new Pose(new Matrix4f(), new Matrix3f()));
    }

    // translate
    public void m_252880_(float x, float y, float z) {
        m_85850_().pose.translate(x, y, z);
    }

    // translate (doubles)
    public void m_85837_(double x, double y, double z) {
        m_252880_((float) x, (float) y, (float) z);
    }

    // scale
    public void m_85841_(float x, float y, float z) {
        Pose pose = m_85850_();
        pose.pose.scale(x, y, z);
        if (x == y && y == z) {
            if (x < 0) {
                pose.normal.scale(-1);
            }
            return;
        }
        float ix = 1.0F / x, iy = 1.0F / y, iz = 1.0F / z;
        float cube = (float) Math.cbrt(ix * iy * iz);
        pose.normal.scale(cube * ix, cube * iy, cube * iz);
    }

    // mulPose
    public void m_252781_(Quaternionf quaternion) {
        Pose pose = m_85850_();
        pose.pose.rotate(quaternion);
        pose.normal.rotate(quaternion);
    }

    // mulPoseMatrix
    public void m_252931_(Matrix4f matrix) {
        m_85850_().pose.mul(matrix);
    }

    // pushPose
    public void m_85836_() {
        Pose last = m_85850_();
        poseStack.addLast(new Pose(new Matrix4f(last.pose), new Matrix3f(last.normal)));
    }

    // popPose
    public void m_85849_() {
        poseStack.removeLast();
    }

    // last
    public Pose m_85850_() {
        return poseStack.getLast();
    }

    // clear: true when only the base pose is left
    public boolean m_85851_() {
        return poseStack.size() == 1;
    }

    public static final class Pose {
        final Matrix4f pose;
        final Matrix3f normal;

        Pose(Matrix4f pose, Matrix3f normal) {
            this.pose = pose;
            this.normal = normal;
        }

        // pose
        public Matrix4f m_252922_() {
            return pose;
        }

        // normal
        public Matrix3f m_252943_() {
            return normal;
        }
    }
}
