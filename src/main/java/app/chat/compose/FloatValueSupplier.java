/*
 * Reads a Compose State on every call and returns its value narrowed to float and boxed, so a held
 * Double 0.75 comes back as Float 0.75.
 */
package app.chat.compose;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class FloatValueSupplier implements Function0 {
   public final State animatedState;

   public FloatValueSupplier(State animatedState) {
      super();
      this.animatedState = animatedState;
   }

   @Override
   public final Object invoke() {
      return ((Number) this.animatedState.getValue()).floatValue();
   }
}
