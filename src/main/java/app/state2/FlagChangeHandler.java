package app.state2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ng2.m0_2;

import app.compose.scope.v1_2;

/**
 * Writes the new flag to state before handing FirstToggleEffect to the scope.
 */
public final class FlagChangeHandler implements Function1 {
    public final m0_2 scope;
    public final v1_2 state;
    public final BandConsentViewState stateFlow;

    public FlagChangeHandler(m0_2 scope, v1_2 state, BandConsentViewState stateFlow) {
        this.scope = scope;
        this.state = state;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke(Object param) {
        Boolean flag = (Boolean) param;
        // Unboxing a null param throws here, before state is written, so state stays unchanged.
        boolean value = flag;
        this.state.setValue(flag);
        FirstToggleEffect effect = new FirstToggleEffect(this.stateFlow, value, null);
        ng2.g_2.c(this.scope, null, null, effect, 3);
        return Unit.INSTANCE;
    }
}
