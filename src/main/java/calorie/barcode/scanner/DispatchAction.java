package calorie.barcode.scanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.m0_2;

/**
 * One class serves two callbacks, chosen by kind. target and callback are cast per branch, so a
 * pair that does not match the kind throws ClassCastException.
 */
public final class DispatchAction implements Function0 {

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
                m0_2 scope = (m0_2) target;
                BarcodeScannerViewState state = (BarcodeScannerViewState) callback;
                ng2.g_2.c(scope, null, null, new CalorieTrackerBarcodeScannerScreenKt.StateActionContinuation(state, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                p3.q_2 controller = (p3.q_2) target;
                Function0 delegate = (Function0) callback;
                // x(false) always runs before the delegate is invoked.
                controller.x(false);
                delegate.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
