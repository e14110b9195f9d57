/*
 * Returns the end of the holder's bounds, read fresh on every invocation rather than captured at
 * construction.
 */
package app.layout3;

import kotlin.jvm.functions.Function0;

/**
 * Provides final composable value.
 */
public final class EndValueProvider implements Function0 {
   public final ComposeBlockComposables holder;

   public EndValueProvider(ComposeBlockComposables holder) {
      this.holder = holder;
   }

   @Override
   public Object invoke() {
      // A null holder or bounds throws NullPointerException here.
      return this.holder.bounds.end;
   }
}
