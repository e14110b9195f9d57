/*
 * Callback that turns off a visibility flag, drops focus, launches DispatchSuspendEffect for the
 * chat state and sets a refresh flag. Both flags are MutableState objects supplied by the caller.
 * The coroutine runs in the supplied scope, so its lifetime follows that scope.
 */
package priviza.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ResetLoadingAction implements Function0 {
    /**
     * Only clearFocus(false) is ever called on this FocusManager.
     */
    public final FocusManager loadingController;
    public final CoroutineScope scope;
    public final MutableState visibleState;
    public final ChatScreenState chatState;
    public final MutableState refreshState;

    public ResetLoadingAction(FocusManager loadingController, CoroutineScope scope, MutableState visibleState, ChatScreenState chatState, MutableState refreshState) {
        this.loadingController = loadingController;
        this.scope = scope;
        this.visibleState = visibleState;
        this.chatState = chatState;
        this.refreshState = refreshState;
    }

    /**
     * Visibility is turned off and clearFocus(false) is called before DispatchSuspendEffect is launched.
     * refreshState becomes TRUE last.
     */
    @Override
    public final Object invoke() {
        this.visibleState.setValue(Boolean.FALSE);
        // With force set to false, Compose may leave focus where it is if the focused element has
        // captured it.
        this.loadingController.clearFocus(false);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DispatchSuspendEffect(this.chatState));
        // This is set right after launch returns, not when DispatchSuspendEffect finishes.
        this.refreshState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
