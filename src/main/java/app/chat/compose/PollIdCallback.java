/*
 * Callback that reads the captured Poll's id when it is invoked, not when it is built, and passes
 * that string to onResult, returning Unit.
 */
package app.chat.compose;

import io.getstream.chat.android.models.Poll;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PollIdCallback implements Function0 {
    public final Function1 onResult;
    public final Poll poll;

    public PollIdCallback(Function1 function1, Poll poll) {
        this.onResult = function1;
        this.poll = poll;
    }

    @Override
    public final Object invoke() {
        String string2 = this.poll.getId();
        this.onResult.invoke(string2);
        return Unit.INSTANCE;
    }
}
