/*
 * Mixin invoker interface that lets other code call the target class's static ticker-validation
 * method directly, passing a given type, an expected type and a ticker.
 */
package ixlelio.mcmod.linked.mixin.minecraft;

import net.minecraft.class_2237;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_2237.class)
public interface ABlockWithEntity {
	@Invoker
	static <E extends class_2586, A extends class_2586> @Nullable class_5558<A> invokeValidateTicker(class_2591<A> givenType, class_2591<E> expectedType, class_5558<? super E> ticker) {
		return null;
	}
}
