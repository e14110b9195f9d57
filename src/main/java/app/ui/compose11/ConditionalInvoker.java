/*
 * Function0 that runs action only when condition, fixed at construction, is true; it returns Unit
 * either way.
 */
package app.ui.compose11;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvoker implements Function0 {
  public final boolean condition;
  public final Function0 action;

  public ConditionalInvoker(boolean condition, Function0 action) {
    this.condition = condition;
    this.action = action;
  }

  public final Object invoke() {
    if (condition) {
      action.invoke();
    }
    return Unit.INSTANCE;
  }
}
