/*
 * Reads the start of the holder's bounds each time it is invoked, so later changes to bounds are
 * seen.
 */
package app.layout3;

import kotlin.jvm.functions.Function0;

public final class DefaultStartProvider implements Function0 {
   public final ComposeBlockComposables holder;

   public DefaultStartProvider(ComposeBlockComposables holder) {
      this.holder = holder;
   }

   @Override
public Object invoke() {
   return this.holder.bounds.start;
}
}
