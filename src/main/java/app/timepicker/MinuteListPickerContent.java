/*
 * Captures the arguments of a TimePickerKt.minutePicker call and replays it with the Composer
 * passed to invoke, so the minute picker can recompose on its own.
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

// Composable lambda that renders the minute picker.
public final class MinuteListPickerContent implements Function2 {
   public final TimePickerProps pickerState;
   public final Modifier modifier;
   public final List minuteList;
   public final Function1 onMinuteChange;
   public final PickerDividerColor dividerColor;
   public final d5.r_2 textStyle;

   /**
    * The trailing changed argument is discarded, and only the six picker arguments are stored.
    */
   public MinuteListPickerContent(TimePickerProps pickerState, Modifier modifier, List minuteList, Function1 onMinuteChange, PickerDividerColor dividerColor, d5.r_2 textStyle, int changed) {
      this.pickerState = pickerState;
      this.modifier = modifier;
      this.minuteList = minuteList;
      this.onMinuteChange = onMinuteChange;
      this.dividerColor = dividerColor;
      this.textStyle = textStyle;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // A fixed 49 is used whatever changedArg holds, so each replay gives minutePicker the same
      // flags after updateChangedFlags.
      int flags = 49;
      flags = RecomposeScopeImplKt.updateChangedFlags(flags);
      TimePickerKt.minutePicker(this.pickerState, this.modifier, this.minuteList, this.onMinuteChange, this.dividerColor, this.textStyle, composer, flags);
      return Unit.INSTANCE;
   }
}
