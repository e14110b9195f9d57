package app.chat.compose;

import app.compose.scope.AnimatedValue;

import kotlin.jvm.functions.Function0;

public final class FloatValueSupplier implements Function0 {
   public final AnimatedValue animatedState;

   public FloatValueSupplier(AnimatedValue animatedState) {
      super();
      this.animatedState = animatedState;
   }

   @Override
   public final Object invoke() {
      // Reads the value on every call. A non-Number throws ClassCastException, and null throws
      // NullPointerException.
      return ((Number) this.animatedState.getValue()).floatValue();
   }
}
