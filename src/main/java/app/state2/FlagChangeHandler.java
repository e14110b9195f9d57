/*
 * Boolean-change handler that records the new value in a Compose state and then launches a
 * FirstToggleEffect coroutine with the same value in the stored scope. The state write happens
 * synchronously inside invoke, before the coroutine is scheduled.
 */
package app.state2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

public final class FlagChangeHandler implements Function1 {
    public final CoroutineScope scope;
    public final MutableState state;
    public final BandConsentViewState stateFlow;

    public FlagChangeHandler(CoroutineScope scope, MutableState state, BandConsentViewState stateFlow) {
        this.scope = scope;
        this.state = state;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke(Object param) {
        Boolean flag = (Boolean) param;
        // Unboxing throws NullPointerException for a null argument, before the state is written.
        boolean value = flag;
        this.state.setValue(flag);
        FirstToggleEffect effect = new FirstToggleEffect(this.stateFlow, value, null);
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, effect);
        return Unit.INSTANCE;
    }
}
