package app.ui.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.m0_2;

/**
 * Back-click callback. Each invocation hands a new BackClickEffect for the held view state to
 * g_2.c, along with the held scope.
 */
public final class FlowLaunchCallback implements Function0 {
    public final m0_2 owner;
    public final ScaleChatsConsentWithdrawViewState viewState;

    public FlowLaunchCallback(m0_2 coroutineScope, ScaleChatsConsentWithdrawViewState scaleChatsConsentWithdrawViewState) {
        this.owner = coroutineScope;
        this.viewState = scaleChatsConsentWithdrawViewState;
    }

    @Override
    public final Object invoke() {
        ScaleChatsConsentWithdrawViewState scaleChatsConsentWithdrawViewState = this.viewState;
        ng2.g_2.c(this.owner, null, null, new BackClickEffect(scaleChatsConsentWithdrawViewState, null), 3);
        return Unit.INSTANCE;
    }
}
