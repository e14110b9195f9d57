package app.state2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ng2.m0_2;

import app.compose.scope.v1_2;

/**
 * Mirrors FlagChangeHandler but hands off SecondToggleEffect.
 */
public final class StateChangeHandler implements Function1 {
    public final m0_2 scope;
    public final v1_2 state;
    public final BandConsentViewState stateFlow;

    public StateChangeHandler(m0_2 scope, v1_2 state, BandConsentViewState stateFlow) {
        this.scope = scope;
        this.state = state;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke(Object param) {
        Boolean flag = (Boolean) param;
        // A null param throws while unboxing, before setValue, so state is never written.
        boolean value = flag;
        this.state.setValue(flag);
        SecondToggleEffect effect = new SecondToggleEffect(this.stateFlow, value, null);
        ng2.g_2.c(this.scope, null, null, effect, 3);
        return Unit.INSTANCE;
    }
}
