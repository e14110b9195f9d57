package app.state2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.m0_2;

import app.compose.scope.v1_2;

/**
 * Each invoke hands a new ConsentPairChangedEffect to ng2.g_2.c using the stored scope.
 */
public final class LaunchOnInvoke implements Function0 {
    public final m0_2 scope;
    public final BandConsentViewState repository;
    public final v1_2 stateFlow;
    public final v1_2 flag;

    public LaunchOnInvoke(m0_2 scope, BandConsentViewState repository, v1_2 stateFlow, v1_2 flag) {
        this.scope = scope;
        this.repository = repository;
        this.stateFlow = stateFlow;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // The trailing null is the effect's last constructor argument.
        ConsentPairChangedEffect effect = new ConsentPairChangedEffect(this.repository, this.stateFlow, this.flag, null);
        ng2.g_2.c(this.scope, null, null, effect, 3);
        return Unit.INSTANCE;
    }
}
