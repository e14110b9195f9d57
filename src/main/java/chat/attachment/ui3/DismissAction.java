package chat.attachment.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.onboarding.stophere.CompleteNowScreenSuspend;
import app.onboarding.stophere.StopHereViewState;

import ng2.m0_2;

import app.compose.scope.v1_2;

import z8.InputController;

/**
 * Two actions in one class. The variant decides the expected types of target and payload.
 */
public final class DismissAction implements Function0 {
    // 0 hides the state and resets the controller, any other value completes the stop-here screen
    public final int variant;
    public final Object target;
    public final Object payload;

    public DismissAction(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                InputController inputController = (InputController) this.target;
                ((v1_2) this.payload).setValue(Boolean.FALSE);
                inputController.reset();
                return Unit.INSTANCE;
            default:
                m0_2 coroutineScope = (m0_2) this.target;
                // A nonzero variant needs an m0_2 target and a StopHereViewState payload.
                ng2.g_2.c(coroutineScope, null, null, new CompleteNowScreenSuspend((StopHereViewState) this.payload, null), 3);
                return Unit.INSTANCE;
        }
    }
}
