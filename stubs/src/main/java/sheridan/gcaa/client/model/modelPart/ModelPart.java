// Stand-in for GCAA's ModelPart: a named bone with a pose and child bones; it has no mesh to draw.
package sheridan.gcaa.client.model.modelPart;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.Map;
import java.util.NoSuchElementException;

public class ModelPart {
    public final String name;
    public float x, y, z;
    public float xRot, yRot, zRot;
    public float xScale = 1, yScale = 1, zScale = 1;
    public boolean visible = true;
    private final Map<String, ModelPart> children;
    private final float[] initialPose;

    public ModelPart(String name, Map<String, ModelPart> children, float x, float y, float z, float xRot, float yRot, float zRot) {
        this.name = name;
        this.children = children;
        this.initialPose = new float[]{x, y, z, xRot, yRot, zRot};
        resetPose();
    }

    public ModelPart getChild(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public boolean hasChild(String name) {
        return children.containsKey(name);
    }

    public Map<String, ModelPart> getChildren() {
        return children;
    }

    // bakes the part's cubes into one mesh; the placeholders have none
    public ModelPart meshing() {
        return this;
    }

    public void copyFrom(ModelPart other) {
        x = other.x;
        y = other.y;
        z = other.z;
        xRot = other.xRot;
        yRot = other.yRot;
        zRot = other.zRot;
        xScale = other.xScale;
        yScale = other.yScale;
        zScale = other.zScale;
    }

    public void resetPose() {
        x = initialPose[0];
        y = initialPose[1];
        z = initialPose[2];
        xRot = initialPose[3];
        yRot = initialPose[4];
        zRot = initialPose[5];
        xScale = yScale = zScale = 1;
    }

    public void translateAndRotate(PoseStack poseStack) {
        poseStack.m_252880_(x / 16.0F, y / 16.0F, z / 16.0F);
        if (xRot != 0 || yRot != 0 || zRot != 0) {
            poseStack.m_252781_(Axis.f_252403_.m_252961_(zRot));
            poseStack.m_252781_(Axis.f_252436_.m_252961_(yRot));
            poseStack.m_252781_(Axis.f_252529_.m_252961_(xRot));
        }
        if (xScale != 1 || yScale != 1 || zScale != 1) {
            poseStack.m_85841_(xScale, yScale, zScale);
        }
    }
}
