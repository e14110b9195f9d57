/*
 * Composable restart lambda that replays DocumentItemKt.DocumentDetails for one title, subtitle,
 * caption and modifier, with the Composer received by invoke.
 */
package app.contentbuilder.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

/**
 * Re-runs DocumentDetails with the captured title, subtitle, caption and modifier; flags are
 * always RecomposeScopeImplKt.updateChangedFlags(1), whatever changed was passed.
 */
public final class TitleComposable implements Function2 {
   public final String title;
   /**
    * All three strings go to DocumentDetails in constructor order (title, subtitle, caption), so
    * swapping constructor arguments swaps what DocumentDetails receives.
    */
   public final String subtitle;
   public final String caption;
   public final Modifier modifier;

   public TitleComposable(String title, String subtitle, String caption, Modifier modifier, int changed) {
      this.title = title;
      this.subtitle = subtitle;
      this.caption = caption;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // composerArg must be a Composer, or this cast throws ClassCastException.
      Composer composer = (Composer) composerArg;
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      DocumentItemKt.DocumentDetails(title, subtitle, caption, modifier, composer, flags);
      return kotlin.Unit.INSTANCE;
   }
}
