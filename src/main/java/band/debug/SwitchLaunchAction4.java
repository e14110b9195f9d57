package band.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import menopause.consent.withdraw.WithdrawClickCollector;
import menopause.consent.withdraw.WithdrawConsentViewState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each invoke launches a new coroutine in scope. Mode 0 runs PelviVanClickHandler2 on a
 * Connected state, and any other mode runs WithdrawClickCollector on WithdrawConsentViewState.
 * argument must match the mode's type.
 */
public final class SwitchLaunchAction4 implements Function0 {

    public final int mode;

    public final CoroutineScope scope;

    public final Object argument;

    public SwitchLaunchAction4(int i, Object obj, CoroutineScope coroutineScope) {
        this.mode = i;
        this.scope = coroutineScope;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PelviVanClickHandler2((SimulatorScreenState.Connected) this.argument, null));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WithdrawClickCollector((WithdrawConsentViewState) this.argument, null));
                return Unit.INSTANCE;
        }
    }
}
