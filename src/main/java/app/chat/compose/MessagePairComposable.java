/*
 * Takes a Composer and replays a message, its user and a second Message into
 * AppDependencies.messagePair, with flags derived from this instance.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessagePairComposable implements Function2 {
   public final Message message;
   public final User user;
   public final Message replyTo;
   /**
    * For example, a stored 2 is sent as updateChangedFlags(3).
    */
   public final int changedFlags;

   /**
    * message and replyTo are both Message, so a swapped call still compiles; the order here is the
    * order messagePair receives them.
    */
   public MessagePairComposable(Message message, User user, Message replyTo, int changedFlags) {
      super();
      this.message = message;
      this.user = user;
      this.replyTo = replyTo;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      // Bit 0 is set on the stored flags before RecomposeScopeImplKt.updateChangedFlags.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      AppDependencies.messagePair(this.message, this.user, this.replyTo, composer, changed);
      return Unit.INSTANCE;
   }
}
