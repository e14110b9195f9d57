/*
 * Composable restart lambda that replays DownloadButtonKt.DownloadButton with one captured
 * MediaStatus, button text and modifier, using whichever Composer invoke receives.
 */
package app.contentbuilder.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.playback.MediaStatus;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

/**
 * Re-runs DownloadButton with the captured status, text and modifier; the flags are always
 * RecomposeScopeImplKt.updateChangedFlags(1) and changedArg is not read.
 */
public final class TextComposable implements Function2 {
   /**
    * The status reference is fixed at construction; a replay with a different status needs a new
    * instance.
    */
   public final MediaStatus status;
   public final String text;
   public final Modifier modifier;

   public TextComposable(MediaStatus status, String text, Modifier modifier, int changed) {
      this.status = status;
      this.text = text;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      // Arguments reach DownloadButton in constructor order: status, text and modifier, then
      // composer and flags.
      DownloadButtonKt.DownloadButton(status, text, modifier, composer, flags);
      return kotlin.Unit.INSTANCE;
   }
}
