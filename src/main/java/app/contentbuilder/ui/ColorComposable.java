/*
 * Composable restart lambda that replays one LikeIcon call. It stores the enabled flag, both
 * colors, the modifier and the changed bits, and on each invoke passes them, with the supplied
 * Composer, to CommentComposablesKt.LikeIcon.
 */
package app.contentbuilder.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class ColorComposable implements Function2 {
   public final boolean enabled;
   public final long activeColor;
   public final long inactiveColor;
   public final Modifier modifier;
   /**
    * Changed bits from the original call; each replay reuses them rather than taking them from
    * changedArg.
    */
   public final int changed;

   public ColorComposable(boolean enabled, long activeColor, long inactiveColor, Modifier modifier, int changed) {
      this.enabled = enabled;
      this.activeColor = activeColor;
      this.inactiveColor = inactiveColor;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Bit 0 is forced on; for example a stored changed of 4 is passed as RecomposeScopeImplKt.updateChangedFlags(5).
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      CommentComposablesKt.LikeIcon(enabled, activeColor, inactiveColor, modifier, composer, flags);
      return kotlin.Unit.INSTANCE;
   }
}
