/*
 * Takes a Composer from invoke's first argument and replays a Message and a Modifier into
 * BraceletsDataContext.messageModifier, with the flag word taken from this instance.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageModifierComposable2 implements Function2 {
   public final Message message;
   public final Modifier modifier;
   /**
    * Captured once; 0 is sent as updateChangedFlags(1), and 1 is sent unchanged as
    * updateChangedFlags(1).
    */
   public final int changedFlags;

   public MessageModifierComposable2(Message message, Modifier modifier, int changedFlags) {
      super();
      this.message = message;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      // The stored flags get bit 0 before RecomposeScopeImplKt.updateChangedFlags.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      BraceletsDataContext.messageModifier(this.message, this.modifier, composer, changed);
      return Unit.INSTANCE;
   }
}
