/*
 * Zero-argument action whose three Object fields change meaning with kind. Kind 0 launches
 * TrackerDataItemCoroutine with a view state and a MutableState. Any other kind runs a Function0,
 * resets a ChatListState, then fires an optional ClickCallback.
 */
package app.ui.compose6;

import androidx.compose.runtime.MutableState;
import callbacks.ClickCallback;
import chat.ChatListState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object scope;
    public final Object state;
    public final Object callback;

    public DeferredAction(Object scope, Object state, Object callback, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.scope;
                FitnessTrackerDebugViewState viewState = (FitnessTrackerDebugViewState) state;
                MutableState screenViewed = (MutableState) callback;
                // launch returns at once, so invoke finishes before the coroutine body runs or
                // completes; the coroutine's lifetime follows the given scope.
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrackerDataItemCoroutine(viewState, screenViewed, null));
                return Unit.INSTANCE;
            }
            default: {
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) scope;
                ChatListState viewState = (ChatListState) state;
                ClickCallback callback = (ClickCallback) this.callback;
                // Order matters here: the supplied action runs first, the state is reset second,
                // and the click callback runs last, being skipped when it is null.
                action.invoke();

                ChatListState defaultState = ChatListState.DEFAULT;
                viewState.reset();
                if (callback != null) {
                    callback.onClick();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
