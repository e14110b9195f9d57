package app.ui.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * Back-click callback. Each invocation hands a new BackClickEffect for the held view state to
 * launch, along with the held scope.
 */
public final class FlowLaunchCallback implements Function0 {
    public final CoroutineScope owner;
    public final ScaleChatsConsentWithdrawViewState viewState;

    public FlowLaunchCallback(CoroutineScope coroutineScope, ScaleChatsConsentWithdrawViewState scaleChatsConsentWithdrawViewState) {
        this.owner = coroutineScope;
        this.viewState = scaleChatsConsentWithdrawViewState;
    }

    @Override
    public final Object invoke() {
        ScaleChatsConsentWithdrawViewState scaleChatsConsentWithdrawViewState = this.viewState;
        kotlinx.coroutines.BuildersKt.launch(this.owner, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackClickEffect(scaleChatsConsentWithdrawViewState, null));
        return Unit.INSTANCE;
    }
}
