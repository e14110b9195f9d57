/*
 * Each call hides something and then runs a follow-up: it sets the visible state to false, then
 * invokes the captured action.
 */
package poll.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class HideVisibilityAction implements Function0 {
    public final Function0 action;
    public final MutableState visible;

    public HideVisibilityAction(Function0 action, MutableState visible) {
        this.action = action;
        this.visible = visible;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Set first, so by the time the action runs, visible already holds false.
        this.visible.setValue(Boolean.FALSE);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
