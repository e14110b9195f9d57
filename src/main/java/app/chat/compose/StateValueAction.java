/*
 * Reads a MutableState when called, passes the value to a handler, then runs a completion
 * callback.
 */
package app.chat.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateValueAction implements Function0 {
   public final Function1 onChange;
   public final MutableState state;
   public final Function0 onDone;

   /**
    * Parameters arrive as onDone, onChange, state, which is not the field order.
    */
   public StateValueAction(Function0 onDone, Function1 onChange, MutableState state) {
      super();
      this.onChange = onChange;
      this.state = state;
      this.onDone = onDone;
   }

   @Override
   public final Object invoke() {
      // Read on each invoke rather than at construction, so a later write to the state is seen.
      Object value = this.state.getValue();
      this.onChange.invoke(value);
      this.onDone.invoke();
      return Unit.INSTANCE;
   }
}
