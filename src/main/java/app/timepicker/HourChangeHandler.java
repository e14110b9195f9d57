/*
 * Takes an hour chosen in the hour picker and, when show24HoursFormat is off, maps it into the
 * half of the day recorded by isPm. It then writes the hour into the shared props state and
 * reports the new props through onChange.
 */
package app.timepicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

// Stores the picked hour, shifted to the selected half of the day outside the 24-hour format.
public final class HourChangeHandler implements Function1 {
   public final MutableState state;
   public final Function1 onChange;

   public HourChangeHandler(MutableState state, Function1 onChange) {
      this.state = state;
      this.onChange = onChange;
   }

   @Override
   public final Object invoke(Object hourArg) {
      int hour = ((Integer)hourArg).intValue();
      MutableState stateVal = this.state;
      // current and props are both read before any write, so they hold the same value, and the
      // copy is built from current.
      TimePickerProps current = (TimePickerProps)stateVal.getValue();
      TimePickerProps props = (TimePickerProps)stateVal.getValue();
      if (!props.show24HoursFormat) {
         if (props.isPm) {
            // For example, a pick of 3 in the PM half becomes 15, and 15 in the AM half becomes 3.
            // In 24-hour format the pick is stored as given.
            if (hour < 12) {
               hour += 12;
            }
         } else if (hour >= 12) {
            hour += -12;
         }
      }

      TimePickerProps updated = TimePickerProps.copy$default(current, hour, 0, false, 62);
      stateVal.setValue(updated);
      Function1 onChange = this.onChange;
      Object newValue = stateVal.getValue();
      onChange.invoke(newValue);
      return Unit.INSTANCE;
   }
}
