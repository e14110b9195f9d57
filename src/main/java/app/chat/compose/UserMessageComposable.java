/*
 * Takes a Composer from invoke's first argument and replays a Message and its User into
 * AppDependencies.userMessage, with flags from this instance.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserMessageComposable implements Function2 {
   public final Message message;
   public final User user;
   /**
    * For example, 6 is sent as updateChangedFlags(7), and the second invoke argument is never
    * read.
    */
   public final int changedFlags;

   public UserMessageComposable(Message message, User user, int changedFlags) {
      super();
      this.message = message;
      this.user = user;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      // Bit 0 is ORed into the stored flags before RecomposeScopeImplKt.updateChangedFlags.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      AppDependencies.userMessage(this.message, this.user, composer, changed);
      return Unit.INSTANCE;
   }
}
