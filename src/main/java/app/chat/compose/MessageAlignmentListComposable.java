/*
 * Takes a Composer and replays a message list, a title string, a MessageAlignment and a Modifier
 * into BraceletScreenState.messageAlignmentList.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.state.messages.MessageAlignment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageAlignmentListComposable implements Function2 {
   public final List messages;
   public final String title;
   public final MessageAlignment alignment;
   public final Modifier modifier;

   /**
    * The trailing int is accepted but never stored, so nothing passed there reaches the callee.
    */
   public MessageAlignmentListComposable(List messages, String title, MessageAlignment alignment, Modifier modifier, int unused) {
      super();
      this.messages = messages;
      this.title = title;
      this.alignment = alignment;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      // Flags are built from the constant 1 on every call, so each invoke passes the same adjusted
      // value, however the instance was created.
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      BraceletScreenState.messageAlignmentList(this.messages, this.title, this.alignment, this.modifier, composer, changed);
      return Unit.INSTANCE;
   }
}
