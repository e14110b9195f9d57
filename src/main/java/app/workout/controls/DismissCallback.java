/*
 * Function0 that calls the captured one-argument callback with Boolean.FALSE, ignores that
 * callback's result and returns Unit.
 */
package app.workout.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissCallback implements Function0 {
    public final Function1 callback;

    public DismissCallback(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
