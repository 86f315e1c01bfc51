/*
 * Edits game classes as they load. transform picks the target by its transformed class name. patch
 * parses the bytes into an ASM tree, hands each method with the wanted name and descriptor to an
 * edit, and writes the class back. takeVisibilityVerdict prepends a branch to the method's
 * existing code, while readExtended replaces the whole body.
 */
package com.pelravia.triumph.core;

import java.util.function.Consumer;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Label;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FrameNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

/**
 * Patches two of the game's methods: PlayerAdvancements.func_192738_c (shouldBeVisible) first
 * takes the verdict of the advancement's visibility options, and DisplayInfo.func_192295_b (read)
 * hands over to ExtendedDisplayInfo.read, which reads both formats. Other classes pass unchanged.
 */
public class TriumphClassTransformer implements IClassTransformer {
    @Override
    public byte[] transform(String name, String transformedName, byte[] basicClass) {
        // Matching uses transformedName; the name argument is not consulted.
        if ("net.minecraft.advancements.PlayerAdvancements".equals(transformedName)) {
            return patch(basicClass, "func_192738_c", "(Lnet/minecraft/advancements/Advancement;)Z", TriumphClassTransformer::takeVisibilityVerdict);
        }
        if ("net.minecraft.advancements.DisplayInfo".equals(transformedName)) {
            return patch(basicClass, "func_192295_b", "(Lnet/minecraft/network/PacketBuffer;)Lnet/minecraft/advancements/DisplayInfo;", TriumphClassTransformer::readExtended);
        }
        // Every other class's bytes go back untouched, without being parsed and rewritten.
        return basicClass;
    }

    private static byte[] patch(byte[] basicClass, String methodName, String descriptor, Consumer<MethodNode> edit) {
        ClassNode classNode = new ClassNode();
        // Flag 0 keeps the class's debug info and stack map frames, which the writer copies
        // because it does not compute frames.
        new ClassReader(basicClass).accept(classNode, 0);
        // If no method matches, the class is still re-encoded but its code is unchanged.
        for (MethodNode method : classNode.methods) {
            if (method.name.equals(methodName) && method.desc.equals(descriptor)) {
                edit.accept(method);
            }
        }
        // COMPUTE_MAXS recomputes the max stack and locals after the edits but not the frames,
        // which is why takeVisibilityVerdict adds its own FrameNode.
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        classNode.accept(writer);
        return writer.toByteArray();
    }

    /**
     * At the head: Boolean verdict = VisibilityOption.getVisibility(this, advancement);
     * if (verdict != null) return verdict; else the game's own code.
     */
    private static void takeVisibilityVerdict(MethodNode method) {
        InsnList code = new InsnList();
        LabelNode gameCode = new LabelNode(new Label());
        // Slot 0 holds this and slot 1 holds the Advancement argument, matching the two parameters
        // of the static call.
        code.add(new VarInsnNode(Opcodes.ALOAD, 0));
        code.add(new VarInsnNode(Opcodes.ALOAD, 1));
        code.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "com/pelravia/triumph/advancements/display/VisibilityOption", "getVisibility",
                "(Lnet/minecraft/advancements/PlayerAdvancements;Lnet/minecraft/advancements/Advancement;)Ljava/lang/Boolean;", false));
        // IFNULL consumes its operand, so DUP keeps a second copy of the Boolean to unbox or
        // discard.
        code.add(new InsnNode(Opcodes.DUP));
        code.add(new JumpInsnNode(Opcodes.IFNULL, gameCode));
        code.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, "java/lang/Boolean", "booleanValue", "()Z", false));
        code.add(new InsnNode(Opcodes.IRETURN));
        code.add(gameCode);
        // At the jump target the locals are as on method entry and the stack holds the duplicated
        // null Boolean. The verifier needs this frame, and COMPUTE_MAXS does not supply it.
        code.add(new FrameNode(Opcodes.F_SAME1, 0, null, 1, new Object[] {"java/lang/Boolean"}));
        // Pops the null so the game's own code starts with the empty stack it expects.
        code.add(new InsnNode(Opcodes.POP));
        // insert places the list before the first existing instruction, so the check runs before
        // anything else in the method.
        method.instructions.insert(code);
    }

    /**
     * The whole body: return ExtendedDisplayInfo.read(buf);
     */
    private static void readExtended(MethodNode method) {
        InsnList code = new InsnList();
        // Slot 0 holds the PacketBuffer, since the method is static with that one parameter.
        code.add(new VarInsnNode(Opcodes.ALOAD, 0));
        code.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "com/pelravia/triumph/advancements/display/ExtendedDisplayInfo", "read",
                "(Lnet/minecraft/network/PacketBuffer;)Lnet/minecraft/advancements/DisplayInfo;", false));
        code.add(new InsnNode(Opcodes.ARETURN));
        method.instructions = code;
        // The old try-catch entries and local variable records point at labels that no longer
        // exist, so both are dropped along with the old instructions.
        method.tryCatchBlocks.clear();
        method.localVariables = null;
    }
}
