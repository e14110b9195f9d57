/*
 * Callback with no side effects, since each invocation just returns Unit.
 */
package attachment.options.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
