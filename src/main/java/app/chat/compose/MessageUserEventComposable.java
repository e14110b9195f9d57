/*
 * Takes a Composer and replays a message, its user, click and long-click handlers, a
 * SharedInstance and a stored flag word into CuisineTypeMapperProvider.messageUserEvent. The
 * second invoke argument is ignored.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.util.SharedInstance;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MessageUserEventComposable implements Function2 {
   public final Message message;
   public final User user;
   public final Function1 onClick;
   public final Function1 onLongClick;
   public final SharedInstance actions;
   /**
    * For example, a stored 4 reaches the callee as updateChangedFlags(5).
    */
   public final int changedFlags;

   /**
    * Here both Function1 handlers come before the SharedInstance. In MessageActionsComposable and
    * MessageSelectionComposable the SharedInstance comes right after onClick, so keep each one
    * matched to its own callee.
    */
   public MessageUserEventComposable(Message message, User user, Function1 onClick, Function1 onLongClick, SharedInstance actions, int changedFlags) {
      super();
      this.message = message;
      this.user = user;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.actions = actions;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      // Bit 0 is ORed into the stored flags before RecomposeScopeImplKt.updateChangedFlags.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      CuisineTypeMapperProvider.messageUserEvent(this.message, this.user, this.onClick, this.onLongClick, this.actions, composer, changed);
      return Unit.INSTANCE;
   }
}
