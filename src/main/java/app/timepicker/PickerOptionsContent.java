package app.timepicker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda that renders the picker options.
public final class PickerOptionsContent implements Function2 {
   public final Set options;
   public final Modifier modifier;
   public final Function1 onSelect;

   /**
    * The changed argument is accepted but never stored, so it has no effect on the flags used in
    * invoke.
    */
   public PickerOptionsContent(Set options, Modifier modifier, Function1 onSelect, int changed) {
      this.options = options;
      this.modifier = modifier;
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Flags always start at 1 no matter what changedArg holds, and go through RecomposeScopeImplKt.updateChangedFlags before
      // reaching pickerOptions.
      int flags = 1;
      flags = RecomposeScopeImplKt.updateChangedFlags(flags);
      TimePickerItemsKt.pickerOptions(this.options, this.modifier, this.onSelect, composer, flags);
      return Unit.INSTANCE;
   }
}
