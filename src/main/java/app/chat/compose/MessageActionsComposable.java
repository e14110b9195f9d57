/*
 * Takes a Composer and forwards a message, its user, a SharedInstance and five callbacks to
 * CuisineTypeMapperProvider.messageActions, together with flags derived from this instance. The
 * second invoke argument is ignored, so the flags depend only on what was captured at
 * construction.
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

public final class MessageActionsComposable implements Function2 {
   public final Message message;
   public final User user;
   public final Function1 onClick;
   public final SharedInstance actions;
   public final Function1 onReply;
   public final Function1 onCopy;
   public final Function1 onDelete;
   public final Function2 onEdit;
   /**
    * The only flag source for invoke; for example 8 is sent as updateChangedFlags(9).
    */
   public final int changedFlags;

   public MessageActionsComposable(Message message, User user, Function1 onClick, SharedInstance actions, Function1 onReply, Function1 onCopy, Function1 onDelete, Function2 onEdit, int changedFlags) {
      super();
      this.message = message;
      this.user = user;
      this.onClick = onClick;
      this.actions = actions;
      this.onReply = onReply;
      this.onCopy = onCopy;
      this.onDelete = onDelete;
      this.onEdit = onEdit;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      // Bit 0 is set on the stored flags before RecomposeScopeImplKt.updateChangedFlags.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      // Arguments follow the field order, with the composer and flags last. onClick, onReply,
      // onCopy and onDelete are all Function1, so swapping any two would still compile but route
      // each handler to a different parameter.
      CuisineTypeMapperProvider.messageActions(this.message, this.user, this.onClick, this.actions, this.onReply, this.onCopy, this.onDelete, this.onEdit, composer, changed);
      return Unit.INSTANCE;
   }
}
