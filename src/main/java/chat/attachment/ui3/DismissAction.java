/*
 * Runs one of two dismissal actions, chosen by the stored variant. Variant 0 sets a boolean
 * Compose state to false and then resets an InputController, the same steps ResetAction takes. Any
 * other value launches CompleteNowScreenSuspend for a StopHereViewState in a coroutine scope.
 * Target and payload are untyped, so invoke casts them to the types the variant needs.
 */
package chat.attachment.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.onboarding.stophere.CompleteNowScreenSuspend;
import app.onboarding.stophere.StopHereViewState;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import z8.InputController;

public final class DismissAction implements Function0 {
    // 0 hides the state and resets the controller, any other value completes the stop-here screen
    public final int variant;
    public final Object target;
    public final Object payload;

    /**
     * The target and payload must suit the variant. For 0 the target is an InputController and the
     * payload a MutableState, and a mismatch throws ClassCastException only when invoke runs.
     */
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
                ((MutableState) this.payload).setValue(Boolean.FALSE);
                // The state is set to false before reset runs, so it is hidden even if reset
                // throws.
                inputController.reset();
                return Unit.INSTANCE;
            default:
                // The coroutine is only queued, and invoke returns before it runs, with no Job
                // kept.
                CoroutineScope coroutineScope = (CoroutineScope) this.target;
                // A nonzero variant needs an CoroutineScope target and a StopHereViewState payload.
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CompleteNowScreenSuspend((StopHereViewState) this.payload, null));
                return Unit.INSTANCE;
        }
    }
}
