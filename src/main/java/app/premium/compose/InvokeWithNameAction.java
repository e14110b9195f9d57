/*
 * Each invoke reads the deeplink from the holder at that moment and passes it to the callback. The
 * callback's result is discarded and Unit is returned.
 */
package app.premium.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithNameAction implements Function0 {
    public final Function1 callback;
    public final SyraTraTagViewState holder;

    public InvokeWithNameAction(Function1 function1, SyraTraTagViewState syraTraTagViewState) {
        this.callback = function1;
        this.holder = syraTraTagViewState;
    }

    @Override
    public final Object invoke() {
        // getDeeplink is called per invoke, not at construction, so the holder's current value is
        // what reaches the callback.
        this.callback.invoke(this.holder.getDeeplink());
        return Unit.INSTANCE;
    }
}
