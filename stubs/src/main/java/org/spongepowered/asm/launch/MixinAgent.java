// Stand-in for Mixin's launch bootstrap: a Java agent that finds the mods' mixin configs in the MixinConfigs
// attribute of the jar manifests on the class path, as Forge 1.20.1 does, and installs the applier.
package org.spongepowered.asm.launch;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.Manifest;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.transformer.MixinApplier;

/**
 * Java agent ({@code Premain-Class}). Finds the mixin configs as Forge 1.20.1 does, in the comma-separated
 * {@code MixinConfigs} attribute of every {@code META-INF/MANIFEST.MF} on the class path, reads the listed
 * mixin classes as resources (without loading them) and registers a {@link MixinApplier} for their target classes.
 */
public final class MixinAgent {
    private static final String MIXIN = "Lorg/spongepowered/asm/mixin/Mixin;";

    private MixinAgent() {
    }

    public static void premain(String args, Instrumentation inst) {
        Map<String, List<byte[]>> mixinsByTarget = new HashMap<>();
        try {
            for (String config : findConfigs()) {
                for (String mixinClass : readConfig(config)) {
                    byte[] bytes = readResource(mixinClass.replace('.', '/') + ".class");
                    for (String target : targetsOf(bytes)) {
                        mixinsByTarget.computeIfAbsent(target, t -> new ArrayList<>()).add(bytes);
                    }
                }
            }
        } catch (Throwable t) {
            System.err.println("Mixin: could not read the mixin configs: " + t);
            t.printStackTrace();
        }
        inst.addTransformer(new MixinApplier(mixinsByTarget));
    }

    /** Config file names from the {@code MixinConfigs} attribute of every manifest. */
    private static Set<String> findConfigs() throws IOException {
        Set<String> configs = new LinkedHashSet<>();
        Enumeration<URL> manifests = ClassLoader.getSystemResources("META-INF/MANIFEST.MF");
        while (manifests.hasMoreElements()) {
            try (InputStream in = manifests.nextElement().openStream()) {
                String names = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                if (names != null) {
                    for (String name : names.split(",")) {
                        if (!name.isBlank()) {
                            configs.add(name.trim());
                        }
                    }
                }
            }
        }
        return configs;
    }

    /** Fully qualified mixin class names listed in a mixin config JSON. */
    private static List<String> readConfig(String config) throws IOException {
        JsonObject json;
        try (InputStream in = openResource(config)) {
            json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        String pkg = json.get("package").getAsString();
        List<String> classes = new ArrayList<>();
        for (String key : new String[] {"mixins", "client", "server"}) {
            JsonArray names = json.getAsJsonArray(key);
            if (names != null) {
                for (JsonElement name : names) {
                    classes.add(pkg + "." + name.getAsString());
                }
            }
        }
        return classes;
    }

    /** Internal names of the classes in the mixin's {@code @Mixin(value = ...)}. */
    private static List<String> targetsOf(byte[] mixinBytes) {
        ClassNode mixin = new ClassNode();
        new ClassReader(mixinBytes).accept(mixin, ClassReader.SKIP_CODE);
        List<String> targets = new ArrayList<>();
        List<AnnotationNode> annotations = new ArrayList<>();
        if (mixin.invisibleAnnotations != null) annotations.addAll(mixin.invisibleAnnotations);
        if (mixin.visibleAnnotations != null) annotations.addAll(mixin.visibleAnnotations);
        for (AnnotationNode annotation : annotations) {
            if (annotation.desc.equals(MIXIN) && annotation.values != null) {
                for (int i = 0; i < annotation.values.size(); i += 2) {
                    if (annotation.values.get(i).equals("value")) {
                        for (Object type : (List<?>) annotation.values.get(i + 1)) {
                            targets.add(((Type) type).getInternalName());
                        }
                    }
                }
            }
        }
        if (targets.isEmpty()) {
            System.err.println("Mixin: no @Mixin targets found in " + mixin.name);
        }
        return targets;
    }

    private static byte[] readResource(String name) throws IOException {
        try (InputStream in = openResource(name)) {
            return in.readAllBytes();
        }
    }

    private static InputStream openResource(String name) throws IOException {
        InputStream in = ClassLoader.getSystemResourceAsStream(name);
        if (in == null) {
            throw new IOException("not found on the class path: " + name);
        }
        return in;
    }
}
