/*
 * Deferred poll callback: each invoke calls the stored three-argument action with the captured
 * Message, Poll and the PollAction.Retract singleton, then returns Unit whatever the action
 * returns. The constructor order is message, poll, callback.
 */
package app.chat.compose;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.Poll;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import polls.PollAction;

public final class PollActionTask implements Function0 {
    public final Function3 action;
    public final Message message;
    public final Poll poll;

    public PollActionTask(Message message, Poll poll, Function3 function3) {
        this.action = function3;
        this.message = message;
        this.poll = poll;
    }

    @Override
    public final Object invoke() {
        Message message = this.message;
        Poll poll = this.poll;
        PollAction.Retract retract = PollAction.Retract.INSTANCE;
        this.action.invoke(message, poll, retract);
        return Unit.INSTANCE;
    }
}
