/*
 * Takes a Composer and replays a message, a user, a Modifier, a second Message, two Function3
 * slots and a stored flag word into AppDependencies.messageOptions.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MessageOptionsComposable implements Function2 {
   public final Message message;
   public final User user;
   public final Modifier modifier;
   /**
    * Passed fourth. It shares the Message type with message, so a swapped constructor call
    * compiles but hands the callee the other message in each position.
    */
   public final Message replyTo;
   public final Function3 leadingSlot;
   /**
    * Both slots are Function3 and are passed in leading, trailing order; keep this aligned with
    * messageOptions.
    */
   public final Function3 trailingSlot;
   /**
    * For example, a stored 16 reaches the helper as 17.
    */
   public final int changedFlags;

   public MessageOptionsComposable(Message message, User user, Modifier modifier, Message replyTo, Function3 leadingSlot, Function3 trailingSlot, int changedFlags) {
      super();
      this.message = message;
      this.user = user;
      this.modifier = modifier;
      this.replyTo = replyTo;
      this.leadingSlot = leadingSlot;
      this.trailingSlot = trailingSlot;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      // Bit 0 is set on the stored flags before RecomposeScopeImplKt.updateChangedFlags. Only the composer is taken from the invoke
      // arguments.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      AppDependencies.messageOptions(this.message, this.user, this.modifier, this.replyTo, this.leadingSlot, this.trailingSlot, composer, changed);
      return Unit.INSTANCE;
   }
}
