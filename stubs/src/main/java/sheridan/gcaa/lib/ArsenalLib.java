// Stand-in for GCAA's ArsenalLib: model registration, and reading Bedrock geo and animation files from the class path.
package sheridan.gcaa.lib;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

import sheridan.gcaa.client.animation.frameAnimation.AnimationDefinition;
import sheridan.gcaa.client.model.IGunModel;
import sheridan.gcaa.client.model.attachments.IAttachmentModel;
import sheridan.gcaa.client.model.modelPart.LayerDefinition;
import sheridan.gcaa.client.model.registry.GunModelRegister;
import sheridan.gcaa.client.render.DisplayData;
import sheridan.gcaa.items.attachments.IAttachment;
import sheridan.gcaa.items.gun.IGun;

public class ArsenalLib {
    public static void registerGunModel(IGun gun, IGunModel model, DisplayData displayData) {
        GunModelRegister.registerModel(gun, model, displayData);
    }

    public static void registerAttachmentModel(IAttachment attachment, IAttachmentModel model) {
        GunModelRegister.registerAttachmentModel(attachment, model);
    }

    public static LayerDefinition loadBedRockGunModel(ResourceLocation location) {
        JsonObject geometry = read(location).getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
        List<LayerDefinition.Bone> bones = new ArrayList<>();
        for (JsonElement element : geometry.getAsJsonArray("bones")) {
            JsonObject bone = element.getAsJsonObject();
            bones.add(new LayerDefinition.Bone(bone.get("name").getAsString(),
                    bone.has("parent") ? bone.get("parent").getAsString() : null,
                    floats(bone.getAsJsonArray("pivot")), floats(bone.getAsJsonArray("rotation"))));
        }
        return new LayerDefinition(bones);
    }

    public static Map<String, AnimationDefinition> loadBedRockAnimationWithSound(ResourceLocation location) {
        Map<String, AnimationDefinition> animations = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : read(location).getAsJsonObject("animations").entrySet()) {
            JsonElement length = entry.getValue().getAsJsonObject().get("animation_length");
            animations.put(entry.getKey(), new AnimationDefinition(entry.getKey(), length == null ? 0 : length.getAsFloat()));
        }
        return animations;
    }

    private static float[] floats(JsonArray array) {
        float[] values = new float[3];
        for (int i = 0; array != null && i < 3; i++) {
            values[i] = array.get(i).getAsFloat();
        }
        return values;
    }

    private static JsonObject read(ResourceLocation location) {
        String path = "assets/" + location.m_135827_() + "/" + location.m_135815_();
        try (InputStream in = ArsenalLib.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new IllegalStateException("Missing resource " + path);
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Couldn't read " + path, e);
        }
    }
}
