/*
 * Deferred composable call that draws the theme view by passing the captured selected-theme state
 * to ComposeRenderer.Theme.
 */
package app.chat.members;

import androidx.compose.runtime.Composer;

import app.chat.composer.MessageComposerState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeContent implements Function2 {
   public final MessageComposerState $selectedTheme;
   public final int $$changed;

   public ThemeContent(MessageComposerState selectedTheme, int changed) {
      this.$selectedTheme = selectedTheme;
      this.$$changed = changed;
   }

   public final void invoke(Composer composer, int changed) {
      // The changed argument given at invoke time is ignored. The stored flags are used with bit
      // zero set, so 0 becomes 1 and 1 stays 1.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      ComposeRenderer.Theme(this.$selectedTheme, composer, updatedChanged);
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Integer)changed).intValue());
      return Unit.INSTANCE;
   }
}
