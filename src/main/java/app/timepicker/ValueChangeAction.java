/*
 * Binds a fixed integer to a one-argument callback. Invoking it with no arguments calls the
 * callback with that integer, boxed by Integer.valueOf.
 */
package app.timepicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes a fixed integer value to a callback.
public final class ValueChangeAction implements Function0 {
   public final int value;
   public final Function1 callback;

   /**
    * The constructor takes the callback first and then the value, the reverse of the field order.
    */
   public ValueChangeAction(Function1 callback, int value) {
      this.callback = callback;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      Integer newValue = Integer.valueOf(this.value);
      Object callback = this.callback;
      ((Function1<Integer, Unit>)callback).invoke(newValue);
      return Unit.INSTANCE;
   }
}
