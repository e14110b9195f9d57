/*
 * Zero-argument callback that sets the held Boolean state, passed in as shouldShowErrorState, to
 * FALSE. It then launches ChatScreenInvokeLambda2 for the chat state in the held scope.
 */
package priviza.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ClearValueAndLaunchAction2 implements Function0 {
    public final CoroutineScope scope;
    public final MutableState state;
    public final ChatScreenState chatState;

    public ClearValueAndLaunchAction2(ChatScreenState chatState, CoroutineScope scope, MutableState shouldShowErrorState) {
        this.scope = scope;
        this.state = shouldShowErrorState;
        this.chatState = chatState;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        // This differs from ClearValueAndLaunchAction only in the coroutine class launched.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatScreenInvokeLambda2(this.chatState, null));
        return Unit.INSTANCE;
    }
}
