// Stand-in for GCAA's LayerDefinition: the bones read from a Bedrock geo file, baked into a part tree.
package sheridan.gcaa.client.model.modelPart;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LayerDefinition {
    public record Bone(String name, String parent, float[] pivot, float[] rotation) {
    }

    private final List<Bone> bones;

    public LayerDefinition(List<Bone> bones) {
        this.bones = bones;
    }

    // the unnamed root part, whose children are the top-level bones
    public ModelPart bakeRoot() {
        return bake("", null, new float[3]);
    }

    private ModelPart bake(String name, Bone bone, float[] parentPivot) {
        Map<String, ModelPart> children = new LinkedHashMap<>();
        float[] pivot = bone == null ? parentPivot : bone.pivot();
        for (Bone child : bones) {
            if (bone == null ? child.parent() == null : name.equals(child.parent())) {
                children.put(child.name(), bake(child.name(), child, pivot));
            }
        }
        if (bone == null) {
            return new ModelPart(name, children, 0, 0, 0, 0, 0, 0);
        }
        float[] rot = bone.rotation();
        return new ModelPart(name, children, pivot[0] - parentPivot[0], -(pivot[1] - parentPivot[1]), pivot[2] - parentPivot[2],
                (float) Math.toRadians(-rot[0]), (float) Math.toRadians(-rot[1]), (float) Math.toRadians(rot[2]));
    }
}
