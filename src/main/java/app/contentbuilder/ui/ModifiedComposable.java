/*
 * Composable restart lambda for ScaleQuestionActionKt.ActionButton. It captures a LoadState, a
 * modifier and the changed bits, and replays ActionButton with them and the supplied Composer.
 */
package app.contentbuilder.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class ModifiedComposable implements Function2 {
   public final LoadState state;
   public final Modifier modifier;
   public final int changed;

   public ModifiedComposable(LoadState state, Modifier modifier, int changed) {
      this.state = state;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Bit 0 is forced on; a stored changed of 4 is passed as updateChangedFlags(5).
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      ScaleQuestionActionKt.ActionButton(state, modifier, composer, flags);
      return kotlin.Unit.INSTANCE;
   }
}
