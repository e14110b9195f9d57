/*
 * Writes a picked minute into the shared props state and reports the result through onChange.
 * Unlike the hour and day-part handlers, it stores the minute as given, with no shift for the half
 * of the day.
 */
package app.timepicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

// Stores the picked minute and reports the new state.
public final class MinuteChangeHandler implements Function1 {
   public final MutableState state;
   public final Function1 onChange;

   public MinuteChangeHandler(MutableState state, Function1 onChange) {
      this.state = state;
      this.onChange = onChange;
   }

   @Override
   public final Object invoke(Object minuteArg) {
      int minute = ((Integer)minuteArg).intValue();
      MutableState stateVal = this.state;
      TimePickerProps current = (TimePickerProps)stateVal.getValue();
      TimePickerProps copy = TimePickerProps.copy$default(current, 0, minute, false, 61);
      stateVal.setValue(copy);
      Function1 onChange = this.onChange;
      // onChange gets the value read back from state after the write, so the other stored fields
      // come along with the new minute.
      Object newValue = stateVal.getValue();
      onChange.invoke(newValue);
      return Unit.INSTANCE;
   }
}
