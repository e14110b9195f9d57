/*
 * Callback with two modes chosen by kind. A nonzero kind treats first, second and third as strings
 * and returns CacheKeys.computeEventHash for them under the event name typing.start. Kind 0 calls
 * a three-argument poll callback with a Message, a Poll and PollAction.Vote, then returns Unit.
 */
package app.chat.compose;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.Poll;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import app.cache.keys.CacheKeys;

import polls.PollAction;

public final class TypingEventTask implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind is the last constructor argument, after the three payload objects, and decides how each
     * payload is cast.
     */
    public TypingEventTask(Object object, Object object2, Object object3, int n) {
        this.kind = n;
        this.first = object;
        this.second = object2;
        this.third = object3;
    }

    @Override
    public final Object invoke() {
        Object object = this.first;
        Object object2 = this.second;
        Object object3 = this.third;
        if (this.kind != 0) {
            String string2 = (String)object;
            String string3 = (String)object2;
            String string4 = (String)object3;
            return CacheKeys.computeEventHash("typing.start", string2, string3, string4);
        }
        Function3 function3 = (Function3)object;
        Message message = (Message)object2;
        Poll poll = (Poll)object3;
        function3.invoke(message, poll, PollAction.Vote.INSTANCE);
        return Unit.INSTANCE;
    }
}
