/*
 * Boolean-change handler that writes the new value into a Compose state, then launches a
 * SecondToggleEffect coroutine with that value in the stored scope.
 */
package app.state2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

public final class StateChangeHandler implements Function1 {
    public final CoroutineScope scope;
    public final MutableState state;
    public final BandConsentViewState stateFlow;

    public StateChangeHandler(CoroutineScope scope, MutableState state, BandConsentViewState stateFlow) {
        this.scope = scope;
        this.state = state;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke(Object param) {
        Boolean flag = (Boolean) param;
        // A null argument fails this unboxing with NullPointerException, so neither the state
        // write nor the launch happens.
        boolean value = flag;
        this.state.setValue(flag);
        SecondToggleEffect effect = new SecondToggleEffect(this.stateFlow, value, null);
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, effect);
        return Unit.INSTANCE;
    }
}
