/*
 * Callback that, each time it is invoked, sets a boolean Compose state to false and then resets an
 * InputController, in that order.
 */
package chat.attachment.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import z8.InputController;

public final class ResetAction implements Function0 {
    public final MutableState visibleState;
    public final InputController inputController;

    public ResetAction(InputController inputController, MutableState visibleState) {
        this.inputController = inputController;
        this.visibleState = visibleState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The state write comes first, so it takes effect even if reset throws.
        this.visibleState.setValue(Boolean.FALSE);
        this.inputController.reset();
        return Unit.INSTANCE;
    }
}
