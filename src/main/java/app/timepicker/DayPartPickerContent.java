/*
 * Wraps a call to TimePickerKt.dayPartPicker as a two-argument function that takes a Composer.
 * This lets the day-part picker be run again with the props, modifier, callback, divider color and
 * text style captured at construction.
 */
package app.timepicker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.featurecommonui.elements.PickerDividerColor;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda that renders the day-part picker.
public final class DayPartPickerContent implements Function2 {
   public final TimePickerProps pickerState;
   public final Modifier modifier;
   public final Function1 onChange;
   public final PickerDividerColor dividerColor;
   public final d5.r_2 textStyle;

   /**
    * The changed parameter is accepted but not stored, because invoke builds its own flags.
    */
   public DayPartPickerContent(TimePickerProps pickerState, Modifier modifier, Function1 onChange, PickerDividerColor dividerColor, d5.r_2 textStyle, int changed) {
      this.pickerState = pickerState;
      this.modifier = modifier;
      this.onChange = onChange;
      this.dividerColor = dividerColor;
      this.textStyle = textStyle;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Flags start at 49 (binary 110001), not 1 as in the title and options lambdas. changedArg
      // is ignored, and the value goes through RecomposeScopeImplKt.updateChangedFlags.
      int flags = 49;
      flags = RecomposeScopeImplKt.updateChangedFlags(flags);
      // Because the starting flags are a constant, the value dayPartPicker gets never depends on
      // the caller's recomposition state.
      TimePickerKt.dayPartPicker(this.pickerState, this.modifier, this.onChange, this.dividerColor, this.textStyle, composer, flags);
      return Unit.INSTANCE;
   }
}
