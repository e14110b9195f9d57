/*
 * Callback whose kind picks how the target is run: kind 0 invokes it as a Function0, and any other
 * kind runs the Runnable returned by a CallbackOwner's getCallback.
 */
package requestemail;

import callbacks.CallbackOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmailCallbackRunner implements Function0 {
    public final int kind;
    public final Object target;

    public EmailCallbackRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        // A target of the wrong type for its kind fails with ClassCastException.
        switch (kind) {
            case 0:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            default:
                ((CallbackOwner) target).getCallback().run();
                return Unit.INSTANCE;
        }
    }
}
