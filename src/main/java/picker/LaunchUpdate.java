/*
 * Selection handler for the weight picker: it casts the incoming value to Float, launches a
 * WeightPickerSelectCoroutine with it in the captured scope, and returns true at once.
 */
package picker;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchUpdate implements Function1 {
    public final CoroutineScope scope;
    public final WeightPickerState state;

    public LaunchUpdate(CoroutineScope coroutineScope, WeightPickerState weightPickerState) {
        this.scope = coroutineScope;
        this.state = weightPickerState;
    }

    @Override
    public final Object invoke(Object f) {
        WeightPickerSelectCoroutine coroutine = new WeightPickerSelectCoroutine(this.state, ((Float) f).floatValue(), null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        // TRUE is returned before the coroutine runs, so it only reports that the launch started,
        // not that the update finished.
        return Boolean.TRUE;
    }
}
