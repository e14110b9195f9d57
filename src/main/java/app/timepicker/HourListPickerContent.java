/*
 * Holds the arguments of one TimePickerKt.hourPicker call and replays that call when invoked with
 * a Composer, so the hour picker can recompose on its own.
 */
package app.timepicker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.featurecommonui.elements.PickerDividerColor;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda that renders the hour picker.
public final class HourListPickerContent implements Function2 {
   public final TimePickerProps pickerState;
   public final Modifier modifier;
   public final List hourList;
   public final Function1 onHourChange;
   public final PickerDividerColor dividerColor;
   public final d5.r_2 textStyle;

   /**
    * The trailing changed parameter is dropped, and only the six picker arguments are kept.
    */
   public HourListPickerContent(TimePickerProps pickerState, Modifier modifier, List hourList, Function1 onHourChange, PickerDividerColor dividerColor, d5.r_2 textStyle, int changed) {
      this.pickerState = pickerState;
      this.modifier = modifier;
      this.hourList = hourList;
      this.onHourChange = onHourChange;
      this.dividerColor = dividerColor;
      this.textStyle = textStyle;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The flags start at a fixed 49 and changedArg is ignored. Every replay therefore passes the
      // same value through updateChangedFlags to hourPicker.
      int flags = 49;
      flags = RecomposeScopeImplKt.updateChangedFlags(flags);
      TimePickerKt.hourPicker(this.pickerState, this.modifier, this.hourList, this.onHourChange, this.dividerColor, this.textStyle, composer, flags);
      return Unit.INSTANCE;
   }
}
