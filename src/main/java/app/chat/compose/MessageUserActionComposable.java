/*
 * Takes a Composer and replays a message, a user, a Modifier, a click handler, a Function2 content
 * slot, a long-click handler and a stored flag word into ChallengeDayDeps.messageUserAction. The
 * second invoke argument is never read.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MessageUserActionComposable implements Function2 {
   public final Message message;
   public final User user;
   public final Modifier modifier;
   public final Function1 onClick;
   public final Function2 content;
   /**
    * onClick and onLongClick are both Function1 and sit on either side of content, so swapping
    * them would still compile.
    */
   public final Function1 onLongClick;
   /**
    * Captured once, so every invoke starts from the same word; 0 is always sent as
    * updateChangedFlags(1).
    */
   public final int changedFlags;

   public MessageUserActionComposable(Message message, User user, Modifier modifier, Function1 onClick, Function2 content, Function1 onLongClick, int changedFlags) {
      super();
      this.message = message;
      this.user = user;
      this.modifier = modifier;
      this.onClick = onClick;
      this.content = content;
      this.onLongClick = onLongClick;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      // Bit 0 is set on the stored flags before RecomposeScopeImplKt.updateChangedFlags, and the result follows the composer into
      // the call.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      ChallengeDayDeps.messageUserAction(this.message, this.user, this.modifier, this.onClick, this.content, this.onLongClick, composer, changed);
      return Unit.INSTANCE;
   }
}
