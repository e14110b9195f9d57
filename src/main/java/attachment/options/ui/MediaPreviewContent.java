/*
 * Deferred composable call that hands the captured attachment URL and dismiss callback, together
 * with the composer, to a method on the captured preview activity.
 */
package attachment.options.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.ui.attachments.preview.MediaPreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MediaPreviewContent implements Function2 {
   /**
    * Held by reference for as long as this object lives.
    */
   public final MediaPreviewActivity $activity;
   public final String $attachmentUrl;
   public final Function0 $onDismiss;

   /**
    * The changed argument is discarded, and the flags passed on are always derived from the
    * constant 1.
    */
   public MediaPreviewContent(MediaPreviewActivity activity, String attachmentUrl, Function0 onDismiss, int changed) {
      this.$activity = activity;
      this.$attachmentUrl = attachmentUrl;
      this.$onDismiss = onDismiss;
   }

   public final void invoke(Composer composer, int changed) {
      int staticFlag = MediaPreviewActivity.a;
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
      this.$activity.v(this.$attachmentUrl, this.$onDismiss, composer, updatedChanged);
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Integer)changed).intValue());
      return Unit.INSTANCE;
   }
}
