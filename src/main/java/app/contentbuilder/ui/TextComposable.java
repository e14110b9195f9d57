package app.contentbuilder.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.playback.MediaStatus;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs DownloadButton with the captured status, text and modifier; the flags are always
 * r3_2.b(1) and changedArg is not read.
 */
public final class TextComposable implements Function2 {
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
      int flags = r3_2.b(1);
      DownloadButtonKt.DownloadButton(status, text, modifier, composer, flags);
      return Unit.a;
   }
}
