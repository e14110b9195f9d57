/*
 * Captures the title text, two color values, the modifier and the click callback for
 * TimePickerItemsKt.timeTitle, and replays that call with the Composer passed to invoke.
 */
package app.timepicker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable lambda that renders the time title.
public final class TimeTitleContent implements Function2 {
   public final String title;
   /**
    * Both colors are kept as raw long values and handed to timeTitle unchanged.
    */
   public final long contentColor;
   public final long backgroundColor;
   public final Modifier modifier;
   public final Function0 onClick;

   /**
    * The trailing changed parameter is not stored, because invoke always starts from its own
    * flags.
    */
   public TimeTitleContent(String title, long contentColor, long backgroundColor, Modifier modifier, Function0 onClick, int changed) {
      this.title = title;
      this.contentColor = contentColor;
      this.backgroundColor = backgroundColor;
      this.modifier = modifier;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Flags always start at 1 and changedArg is ignored. The value passes through RecomposeScopeImplKt.updateChangedFlags before
      // timeTitle gets it.
      int flags = 1;
      flags = RecomposeScopeImplKt.updateChangedFlags(flags);
      TimePickerItemsKt.timeTitle(this.title, this.contentColor, this.backgroundColor, this.modifier, this.onClick, composer, flags);
      return Unit.INSTANCE;
   }
}
