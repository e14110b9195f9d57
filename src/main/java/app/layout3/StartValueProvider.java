/*
 * Reads the start of the holder's bounds on each invocation, returning the same value as
 * DefaultStartProvider.
 */
package app.layout3;

import kotlin.jvm.functions.Function0;

/**
 * Provides start value from composable holder.
 */
public final class StartValueProvider implements Function0 {
   public final ComposeBlockComposables holder;

   public StartValueProvider(ComposeBlockComposables holder) {
      this.holder = holder;
   }

   @Override
public Object invoke() {
   return this.holder.bounds.start;
}
}
