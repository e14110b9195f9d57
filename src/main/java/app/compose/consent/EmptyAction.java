/*
 * No-op Function0: invoke does nothing except return Unit.INSTANCE.
 */
package app.compose.consent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction implements Function0 {
   public EmptyAction() {
      super();
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
