/*
 * Takes a Composer as the only invoke argument it reads. It replays a message, its user, a
 * SharedInstance, two Function1 handlers and a Function2 into
 * CuisineTypeMapperProvider.messageSelection.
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

public final class MessageSelectionComposable implements Function2 {
   public final Message message;
   public final User user;
   public final Function1 onClick;
   public final SharedInstance actions;
   public final Function1 onLongClick;
   public final Function2 onReply;
   /**
    * For example, a stored 10 is sent as updateChangedFlags(11).
    */
   public final int changedFlags;

   /**
    * Arguments follow the callee's order apart from the trailing composer and flags. onClick and
    * onLongClick are both Function1, so swapping them compiles without any warning.
    */
   public MessageSelectionComposable(Message message, User user, Function1 onClick, SharedInstance actions, Function1 onLongClick, Function2 onReply, int changedFlags) {
      super();
      this.message = message;
      this.user = user;
      this.onClick = onClick;
      this.actions = actions;
      this.onLongClick = onLongClick;
      this.onReply = onReply;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      // Bit 0 is set on the stored flags before RecomposeScopeImplKt.updateChangedFlags.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      CuisineTypeMapperProvider.messageSelection(this.message, this.user, this.onClick, this.actions, this.onLongClick, this.onReply, composer, changed);
      // Function2 must return an Object, so Unit.INSTANCE is returned.
      return Unit.INSTANCE;
   }
}
