// Stand-in for Minecraft's tag loading: reads data/<namespace>/tags/items/<name>.json from the class path.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class TagLoader {
    private static final Map<ResourceLocation, Set<ResourceLocation>> ITEM_TAGS = new HashMap<>();

    // Loads one item tag file; called by the loader for each tag file it finds.
    public static void loadItemTag(ResourceLocation tag) {
        String path = "data/" + tag.m_135827_() + "/tags/items/" + tag.m_135815_() + ".json";
        try (InputStream in = TagLoader.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                return;
            }
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            Set<ResourceLocation> values = ITEM_TAGS.computeIfAbsent(tag, t -> new HashSet<>());
            // Unlike the game, this ignores the replace flag and does not expand #tag entries, so
            // each value is taken as an item id and loading again only adds to the set.
            for (JsonElement value : json.getAsJsonArray("values")) {
                values.add(new ResourceLocation(value.getAsString()));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Couldn't read tag " + path, e);
        }
    }

    public static boolean isInItemTag(ResourceLocation tag, ResourceLocation item) {
        return ITEM_TAGS.getOrDefault(tag, Set.of()).contains(item);
    }
}
