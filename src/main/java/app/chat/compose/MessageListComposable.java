/*
 * Takes a Composer and replays a message list, a MessageAlignment, a Modifier, a ChatTheme value
 * and an int index into MessageListContent.messageList, with a flag word derived from this
 * instance.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.render.ChatTheme;

import io.getstream.chat.android.compose.state.messages.MessageAlignment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageListComposable implements Function2 {
   public final List messages;
   public final MessageAlignment alignment;
   public final Modifier modifier;
   /**
    * Holds a ChatTheme value that is passed as the fourth argument to messageList.
    */
   public final ChatTheme listState;
   /**
    * A plain int forwarded untouched between listState and the composer. It sits next to
    * changedFlags in the constructor, so swapping the two ints would compile.
    */
   public final int index;
   public final int changedFlags;

   public MessageListComposable(List messages, MessageAlignment alignment, Modifier modifier, ChatTheme listState, int index, int changedFlags) {
      super();
      this.messages = messages;
      this.alignment = alignment;
      this.modifier = modifier;
      this.listState = listState;
      this.index = index;
      // For example, a stored 2 is sent through updateChangedFlags as 3.
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      // Bit 0 is set on the stored flags before they go through RecomposeScopeImplKt.updateChangedFlags. The flags come from this
      // instance, not from the second invoke argument.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      MessageListContent.messageList(this.messages, this.alignment, this.modifier, this.listState, this.index, composer, changed);
      return Unit.INSTANCE;
   }
}
