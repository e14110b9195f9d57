/*
 * Runs one of two actions when called, chosen by a captured int: kind 0 writes false into a
 * captured MutableState; any other kind returns the result of UploadSizeLimitDialogKt.b on a
 * captured Function0.
 */
package app.chat.compose;

import androidx.compose.runtime.MutableState;

import io.intercom.android.sdk.m5.conversation.ui.components.UploadSizeLimitDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissOrDialogAction implements Function0 {
   public final int kind;
   /**
    * Its runtime type must match kind: a MutableState for 0 and a Function0 otherwise. A mismatch
    * makes the cast in invoke throw ClassCastException.
    */
   public final Object target;

   public DismissOrDialogAction(int kind, Object target) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // kind 0 clears a state flag, any other kind delegates to the upload size dialog
      switch (this.kind) {
         case 0:
            ((MutableState) this.target).setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         default:
            return UploadSizeLimitDialogKt.b((Function0) this.target);
      }
   }
}
