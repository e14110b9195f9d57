/*
 * Handles a change of the day half. It writes the new isPm flag into the shared MutableState of
 * TimePickerProps, then reads the stored hour back, moves it into the picked half unless
 * show24HoursFormat is set, stores that, and hands the final props to onChange. The two setValue
 * calls run in that order, so the hour shift sees the new isPm.
 */
package app.timepicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

// Stores the picked half of the day and moves the hour into it.
public final class DayPartChangeHandler implements Function1 {
   public final MutableState state;
   public final Function1 onChange;

   public DayPartChangeHandler(MutableState state, Function1 onChange) {
      this.state = state;
      this.onChange = onChange;
   }

   @Override
   public final Object invoke(Object isPmArg) {
      boolean isPm = ((Boolean)isPmArg).booleanValue();
      MutableState stateVal = this.state;
      TimePickerProps copy = TimePickerProps.copy$default((TimePickerProps)stateVal.getValue(), 0, 0, isPm, 55);
      stateVal.setValue(copy);
      // The hour is read after the first setValue, so its shift uses the isPm just stored. For
      // example, hour 9 with isPm now true gives 21, hour 21 with isPm false gives 9, and an hour
      // already in the right half is unchanged.
      TimePickerProps pickerVal = (TimePickerProps)stateVal.getValue();
      int hourOffset = ((TimePickerProps)stateVal.getValue()).hour;
      if (!pickerVal.show24HoursFormat) {
         if (pickerVal.isPm) {
            if (hourOffset < 12) {
               hourOffset += 12;
            }
         } else if (hourOffset >= 12) {
            hourOffset += -12;
         }
      }

      TimePickerProps updated = TimePickerProps.copy$default((TimePickerProps)stateVal.getValue(), hourOffset, 0, false, 62);
      stateVal.setValue(updated);
      Function1 onChange = this.onChange;
      // onChange receives the value read back from state after both writes, not a local copy.
      Object newValue = stateVal.getValue();
      onChange.invoke(newValue);
      return Unit.INSTANCE;
   }
}
