/*
 * Takes a Boolean and calls one of two captured callbacks, or neither, by comparing a captured
 * vote count with the poll's maximum and checking a captured flag.
 */
package app.chat.compose;

import io.getstream.chat.android.models.Poll;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PollVoteToggleHandler implements Function1 {
   public final int votesCast;
   public final Poll poll;
   public final boolean enabled;
   public final Function0 onAllowed;
   public final Function0 onDenied;

   public PollVoteToggleHandler(int votesCast, Poll poll, boolean enabled, Function0 onAllowed, Function0 onDenied) {
      super();
      this.votesCast = votesCast;
      this.poll = poll;
      this.enabled = enabled;
      this.onAllowed = onAllowed;
      this.onDenied = onDenied;
   }

   @Override
   public final Object invoke(Object checkedValue) {
      // A null argument throws NullPointerException on unboxing.
      boolean checked = (Boolean) checkedValue;
      // Trace: true with votesCast 1, max 3 and enabled false runs onAllowed. true with votesCast
      // 3 and max 3, or with enabled true, runs nothing. false always runs onDenied.
      if (checked) {
         if (votesCast < poll.getMaxVotesAllowed() && !enabled) {
            onAllowed.invoke();
            return Unit.INSTANCE;
         }
      }

      if (!checked) {
         onDenied.invoke();
      }

      return Unit.INSTANCE;
   }
}
