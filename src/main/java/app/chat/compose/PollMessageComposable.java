/*
 * Takes a Composer and replays a message, its Poll, a boolean, four Function1 handlers, a
 * Function2 and a Function3 content slot into FoodScoreMiddlewareImpl.pollMessage.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.Poll;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PollMessageComposable implements Function2 {
   public final Message message;
   public final Poll poll;
   public final boolean enabled;
   /**
    * onVote, onRemoveVote, onEnd and onOptionSelected share the Function1 type and are forwarded
    * in declaration order. A reordering would compile and send each handler to another parameter.
    */
   public final Function1 onVote;
   public final Function1 onRemoveVote;
   public final Function1 onEnd;
   public final Function1 onOptionSelected;
   public final Function2 onCommit;
   public final Function3 content;

   /**
    * The trailing int is not stored, so the flags built in invoke never reflect it.
    */
   public PollMessageComposable(Message message, Poll poll, boolean enabled, Function1 onVote, Function1 onRemoveVote, Function1 onEnd, Function1 onOptionSelected, Function2 onCommit, Function3 content, int changed) {
      super();
      this.message = message;
      this.poll = poll;
      this.enabled = enabled;
      this.onVote = onVote;
      this.onRemoveVote = onRemoveVote;
      this.onEnd = onEnd;
      this.onOptionSelected = onOptionSelected;
      this.onCommit = onCommit;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      // The constant 1 is the only flag input, so every call passes the same adjusted word.
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      FoodScoreMiddlewareImpl.pollMessage(this.message, this.poll, this.enabled, this.onVote, this.onRemoveVote, this.onEnd, this.onOptionSelected, this.onCommit, this.content, composer, changed);
      return Unit.INSTANCE;
   }
}
