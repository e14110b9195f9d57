package app.state2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.m0_2;

import app.compose.scope.v1_2;

/**
 * Each invoke hands a new ConsentPairSubmitEffect to ng2.g_2.c.
 */
public final class LaunchOnSecondInvoke implements Function0 {
    public final m0_2 scope;
    public final BandConsentViewState repository;
    public final v1_2 state;
    public final v1_2 flagState;

    public LaunchOnSecondInvoke(m0_2 scope, BandConsentViewState repository, v1_2 state, v1_2 flagState) {
        this.scope = scope;
        this.repository = repository;
        this.state = state;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        // Takes repository, state and flagState in constructor order, with a trailing null.
        ConsentPairSubmitEffect effect = new ConsentPairSubmitEffect(this.repository, this.state, this.flagState, null);
        ng2.g_2.c(this.scope, null, null, effect, 3);
        return Unit.INSTANCE;
    }
}
