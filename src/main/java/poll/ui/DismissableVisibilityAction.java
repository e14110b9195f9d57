/*
 * Chooses between running a captured action and showing a dialog, based on the dismissed flag of
 * the ConsentsViewModel held in state, which is read again on every call.
 */
package poll.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class DismissableVisibilityAction implements Function0 {
    public final Function0 action;
    public final MutableState state;
    public final MutableState dialogVisible;

    public DismissableVisibilityAction(Function0 action, MutableState state, MutableState dialogVisible) {
        this.action = action;
        this.state = state;
        this.dialogVisible = dialogVisible;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState = this.state;
        // The state must hold a ConsentsViewModel or the cast throws; each call does exactly one
        // of the two branches.
        if (!((ConsentsViewModel) mutableState.getValue()).dismissed) {
            this.action.invoke();
        } else {
            this.dialogVisible.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
