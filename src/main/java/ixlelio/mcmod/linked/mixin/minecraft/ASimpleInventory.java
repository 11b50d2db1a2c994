/*
 * Mixin accessor that lets other code read the target class's held-stack list field through
 * getHeldStacks.
 */
package ixlelio.mcmod.linked.mixin.minecraft;

import net.minecraft.class_1277;
import net.minecraft.class_1799;
import net.minecraft.class_2371;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1277.class)
public interface ASimpleInventory {
	@Accessor
	class_2371<class_1799> getHeldStacks();
}
