/*
 * Wraps a callback so it runs only when the flag captured at construction is false.
 */
package app.course.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeUnlessAction implements Function0 {
    public final boolean $test;
    public final Function0 $onAction;

    public InvokeUnlessAction(boolean test, Function0 onAction) {
        this.$test = test;
        this.$onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The flag is fixed per instance, so changing the outcome needs a new instance. When test
        // is true, invoke does nothing but return Unit.
        if (!this.$test) {
            this.$onAction.invoke();
        }
        return Unit.INSTANCE;
    }
}
