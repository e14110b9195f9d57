/*
 * Composable restart lambda for CommentComposablesKt.ActionButton. It keeps the click handler,
 * label and modifier, and on invoke calls ActionButton with the given Composer and flags from
 * RecomposeScopeImplKt.updateChangedFlags(385).
 */
package app.contentbuilder.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledButtonComposable implements Function2 {
   public final Function0 onClick;
   public final String label;
   public final Modifier modifier;

   public LabeledButtonComposable(int changed, Modifier modifier, String label, Function0 onClick) {
      this.onClick = onClick;
      this.label = label;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Arguments follow ActionButton's own signature: flags and composer first, then modifier,
      // label and onClick, in the same order the constructor takes them after changed.
      CommentComposablesKt.ActionButton(RecomposeScopeImplKt.updateChangedFlags(385), composer, modifier, label, onClick);
      return kotlin.Unit.INSTANCE;
   }
}
