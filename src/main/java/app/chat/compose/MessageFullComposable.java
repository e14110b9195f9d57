/*
 * Holds every argument CuisineTypeMapperProvider.messageFull takes except the composer. These are
 * a message and user, a Modifier, four Function1 handlers, a Function2 content slot, a
 * SharedInstance, an attachment handler, Function2 header, footer and overlay slots, and two flag
 * words. invoke reads only the Composer from its arguments. It passes the fields in declaration
 * order, followed by the composer, the adjusted first flag word and the raw second one.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.util.SharedInstance;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MessageFullComposable implements Function2 {
   public final Message message;
   public final User user;
   public final Modifier modifier;
   public final Function1 onReply;
   public final Function1 onThreadClick;
   public final Function1 onReactionClick;
   public final Function1 onUserClick;
   public final Function2 content;
   public final SharedInstance actions;
   public final Function1 onAttachmentClick;
   public final Function2 header;
   public final Function2 footer;
   public final Function2 overlay;
   public final int changedFlags;
   /**
    * Forwarded exactly as captured; unlike changedFlags it is never ORed with 1 or passed through
    * the runtime helper.
    */
   public final int changedFlags2;

   /**
    * The thirteen non-flag arguments come in the same order as the fields and as the messageFull
    * call. Several share the Function1 or Function2 type, so the compiler will not catch a swap
    * among them.
    */
   public MessageFullComposable(Message message, User user, Modifier modifier, Function1 onReply, Function1 onThreadClick, Function1 onReactionClick, Function1 onUserClick, Function2 content, SharedInstance actions, Function1 onAttachmentClick, Function2 header, Function2 footer, Function2 overlay, int changedFlags, int changedFlags2) {
      super();
      this.message = message;
      this.user = user;
      this.modifier = modifier;
      this.onReply = onReply;
      this.onThreadClick = onThreadClick;
      this.onReactionClick = onReactionClick;
      this.onUserClick = onUserClick;
      this.content = content;
      this.actions = actions;
      this.onAttachmentClick = onAttachmentClick;
      this.header = header;
      this.footer = footer;
      this.overlay = overlay;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      // Only the first flag word gets bit 0 and passes through RecomposeScopeImplKt.updateChangedFlags. changedFlags2 is handed on
      // untouched, after it and the composer.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      // Example: changedFlags 6 and changedFlags2 2 reach messageFull as updateChangedFlags(7) and
      // 2.
      CuisineTypeMapperProvider.messageFull(this.message, this.user, this.modifier, this.onReply, this.onThreadClick, this.onReactionClick, this.onUserClick, this.content, this.actions, this.onAttachmentClick, this.header, this.footer, this.overlay, composer, changed, this.changedFlags2);
      return Unit.INSTANCE;
   }
}
