// Stand-in for Mixin's class transformer: applies mixins to their target classes as they load.
package org.spongepowered.asm.mixin.transformer;

import java.lang.instrument.ClassFileTransformer;
import java.security.ProtectionDomain;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.MethodRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

/**
 * Applies mixins to target classes: {@code @Overwrite} methods replace the target's body,
 * other methods (not {@code @Shadow}, constructors or static initialisers) are added.
 * Mixin fields are never copied; references to them are redirected to the target's fields.
 */
public class MixinApplier implements ClassFileTransformer {
    private static final String OVERWRITE = "Lorg/spongepowered/asm/mixin/Overwrite;";
    private static final String SHADOW = "Lorg/spongepowered/asm/mixin/Shadow;";

    /** Target internal name -> class files of the mixins to apply to it. */
    private final Map<String, List<byte[]>> mixinsByTarget;

    public MixinApplier(Map<String, List<byte[]>> mixinsByTarget) {
        this.mixinsByTarget = mixinsByTarget;
    }

    @Override
    public byte[] transform(ClassLoader loader, String className, Class<?> classBeingRedefined,
                            ProtectionDomain protectionDomain, byte[] classfileBuffer) {
        List<byte[]> mixins = className == null ? null : mixinsByTarget.get(className);
        if (mixins == null) {
            return null;
        }
        try {
            return apply(classfileBuffer, mixins);
        } catch (Throwable t) {
            System.err.println("Mixin: could not apply mixins to " + className + ": " + t);
            t.printStackTrace();
            return null; // class stays unchanged
        }
    }

    /** Returns the target class file with all the given mixins applied. */
    public static byte[] apply(byte[] targetBytes, List<byte[]> mixins) {
        ClassNode target = new ClassNode();
        new ClassReader(targetBytes).accept(target, 0);
        for (byte[] mixinBytes : mixins) {
            ClassNode mixin = new ClassNode();
            new ClassReader(mixinBytes).accept(mixin, 0);
            applyMixin(target, mixin);
        }
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        target.accept(writer);
        return writer.toByteArray();
    }

    private static void applyMixin(ClassNode target, ClassNode mixin) {
        SimpleRemapper remapper = new SimpleRemapper(mixin.name, target.name);
        for (MethodNode method : mixin.methods) {
            if (method.name.equals("<init>") || method.name.equals("<clinit>") || has(method, SHADOW)) {
                continue;
            }
            boolean overwrite = has(method, OVERWRITE);
            MethodNode copy = copy(method, remapper);
            MethodNode existing = find(target, copy.name, copy.desc);
            if (overwrite) {
                if (existing == null) {
                    throw new IllegalStateException("@Overwrite target not found: "
                            + target.name + "." + copy.name + copy.desc + " (mixin " + mixin.name + ")");
                }
                // Keep the target method's own flags and annotations; take only the body.
                copy.access = existing.access;
                copy.visibleAnnotations = existing.visibleAnnotations;
                copy.invisibleAnnotations = existing.invisibleAnnotations;
            }
            if (existing != null) {
                target.methods.set(target.methods.indexOf(existing), copy);
            } else {
                target.methods.add(copy);
            }
        }
    }

    /** Copies a mixin method, pointing its references to the mixin class at the target class. */
    private static MethodNode copy(MethodNode method, SimpleRemapper remapper) {
        String[] exceptions = method.exceptions.toArray(new String[0]);
        MethodNode copy = new MethodNode(Opcodes.ASM9, method.access, method.name,
                remapper.mapMethodDesc(method.desc), remapper.mapSignature(method.signature, false),
                remapper.mapTypes(exceptions));
        method.accept(new MethodRemapper(copy, remapper));
        return copy;
    }

    private static MethodNode find(ClassNode owner, String name, String desc) {
        for (MethodNode method : owner.methods) {
            if (method.name.equals(name) && method.desc.equals(desc)) {
                return method;
            }
        }
        return null;
    }

    private static boolean has(MethodNode method, String annotationDesc) {
        return hasIn(method.invisibleAnnotations, annotationDesc) || hasIn(method.visibleAnnotations, annotationDesc);
    }

    private static boolean hasIn(List<AnnotationNode> annotations, String annotationDesc) {
        if (annotations != null) {
            for (AnnotationNode annotation : annotations) {
                if (annotation.desc.equals(annotationDesc)) {
                    return true;
                }
            }
        }
        return false;
    }
}
