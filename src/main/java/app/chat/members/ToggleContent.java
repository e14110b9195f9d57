/*
 * Deferred composable call that draws the toggle from the captured enabled and selected flags and
 * the click callback through ComposeRenderer.Toggle.
 */
package app.chat.members;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
   public final boolean $isEnabled;
   public final boolean $isSelected;
   public final Function0 $onClick;

   /**
    * The changed argument is not stored, and invoke always passes flags derived from the constant
    * 1.
    */
   public ToggleContent(boolean isEnabled, boolean isSelected, Function0 onClick, int changed) {
      this.$isEnabled = isEnabled;
      this.$isSelected = isSelected;
      this.$onClick = onClick;
   }

   public final void invoke(Composer composer, int changed) {
      // These flags are fixed, because neither the stored nor the incoming changed value feeds in.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
      ComposeRenderer.Toggle(this.$isEnabled, this.$isSelected, this.$onClick, composer, updatedChanged);
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Integer)changed).intValue());
      return Unit.INSTANCE;
   }
}
