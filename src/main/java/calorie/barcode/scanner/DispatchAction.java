/*
 * A zero-argument callback that picks its action by kind. Kind 0 launches a coroutine that handles
 * a barcode scanner view state. Any other kind calls x(false) on a Compose FocusManager and then
 * runs a callback. The meaning of target and callback depends on kind.
 */
package calorie.barcode.scanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class DispatchAction implements Function0 {

    /**
     * Only 0 is special-cased; every other value takes the focus branch.
     */
    public final int kind;

    public final Object target;

    public final Object callback;

    public DispatchAction(int kind, Object target, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // A target or callback of the wrong type for the kind throws ClassCastException.
                CoroutineScope scope = (CoroutineScope) target;
                BarcodeScannerViewState state = (BarcodeScannerViewState) callback;
                // The launch returns at once without waiting for the coroutine to finish.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CalorieTrackerBarcodeScannerScreenKt.StateActionContinuation(state, null));
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.focus.FocusManager controller = (androidx.compose.ui.focus.FocusManager) target;
                Function0 delegate = (Function0) callback;
                // This runs before the delegate, so the delegate sees the focus change already
                // made.
                controller.x(false);
                delegate.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
