/*
 * Stores the arguments of a TimePickerKt.timePicker call, including two flag ints from the caller,
 * and replays the call with the Composer given to invoke. The first flag int has bit 0 forced on
 * and goes through updateChangedFlags before use. The second is passed unchanged as the last
 * argument.
 */
package app.timepicker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.featurecommonui.elements.PickerDividerColor;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda that renders the whole time picker.
public final class PickerColumnContent implements Function2 {
   public final TimePickerProps pickerState;
   public final Modifier modifier;
   public final d5.r_2 textStyle;
   public final Function1 onChange;
   public final PickerDividerColor dividerColor;
   public final int changedFlags;
   public final int changedFlags2;

   /**
    * defaultFlags is stored in the field changedFlags2, so the parameter name and the field name
    * differ when reading invoke.
    */
   public PickerColumnContent(TimePickerProps pickerState, Modifier modifier, d5.r_2 textStyle, Function1 onChange, PickerDividerColor dividerColor, int changedFlags, int defaultFlags) {
      this.pickerState = pickerState;
      this.modifier = modifier;
      this.textStyle = textStyle;
      this.onChange = onChange;
      this.dividerColor = dividerColor;
      this.changedFlags = changedFlags;
      this.changedFlags2 = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Unlike the other lambdas, this one keeps the caller's changedFlags and only forces bit 0
      // on. For example, 6 becomes 7 before RecomposeScopeImplKt.updateChangedFlags.
      int flags = this.changedFlags | 1;
      flags = RecomposeScopeImplKt.updateChangedFlags(flags);
      // changedFlags2 goes to timePicker as it is and never passes through updateChangedFlags.
      TimePickerKt.timePicker(this.pickerState, this.modifier, this.textStyle, this.onChange, this.dividerColor, composer, flags, this.changedFlags2);
      return Unit.INSTANCE;
   }
}
