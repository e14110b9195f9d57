/*
 * Takes a Composer and replays a message, its user and a click handler into
 * CuisineTypeMapperProvider.messageUserClick.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MessageUserClickComposable implements Function2 {
   public final Message message;
   public final User user;
   public final Function1 onClick;

   /**
    * The int argument is not kept, and no field depends on it.
    */
   public MessageUserClickComposable(Message message, User user, Function1 onClick, int changed) {
      super();
      this.message = message;
      this.user = user;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      // Flags come from the constant 1, so each call passes the same adjusted value whatever int
      // the constructor was given.
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      CuisineTypeMapperProvider.messageUserClick(this.message, this.user, this.onClick, composer, changed);
      return Unit.INSTANCE;
   }
}
