package chat.attachment.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.compose.scope.v1_2;

import z8.InputController;

/**
 * Same steps as DismissAction variant 0, with typed fields instead of casts.
 */
public final class ResetAction implements Function0 {
    public final v1_2 visibleState;
    public final InputController inputController;

    public ResetAction(InputController inputController, v1_2 visibleState) {
        this.inputController = inputController;
        this.visibleState = visibleState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Visibility is cleared before the controller is reset. Keep this order.
        this.visibleState.setValue(Boolean.FALSE);
        this.inputController.reset();
        return Unit.INSTANCE;
    }
}
