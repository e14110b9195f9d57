/*
 * Zero-argument callback that sets the held Boolean state to FALSE and then launches
 * ChatScreenInvokeLambda for the chat state in the held coroutine scope.
 */
package priviza.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ClearValueAndLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState state;
    public final ChatScreenState chatState;

    public ClearValueAndLaunchAction(ChatScreenState chatState, CoroutineScope scope, MutableState loadingState) {
        this.scope = scope;
        this.state = loadingState;
        this.chatState = chatState;
    }

    @Override
    public final Object invoke() {
        // The flag is written before launch is called, so it is already FALSE whatever the
        // coroutine later does.
        this.state.setValue(Boolean.FALSE);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatScreenInvokeLambda(this.chatState, null));
        return Unit.INSTANCE;
    }
}
