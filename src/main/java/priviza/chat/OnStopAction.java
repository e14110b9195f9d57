/*
 * Callback that launches SendMessageEffect with the chat state and the text field state in the
 * held scope, then returns at once without waiting. ChatContent builds it from its remembered
 * scope and text field state and passes it with Lifecycle.Event.ON_STOP to s8.p_2.a.
 */
package priviza.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class OnStopAction implements Function0 {
    public final CoroutineScope scope;
    public final ChatScreenState chatState;
    public final MutableState state;

    public OnStopAction(ChatScreenState chatState, CoroutineScope scope, MutableState valueState) {
        this.scope = scope;
        this.chatState = chatState;
        this.state = valueState;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendMessageEffect(this.chatState, this.state));
        return Unit.INSTANCE;
    }
}
