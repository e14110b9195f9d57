/*
 * Action that launches ConsentEffectTwo with the stored view state in the captured scope and
 * returns Unit at once.
 */
package app.personaldata.withdrawbandanalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchSecondPlaceholderAction implements Function0 {

    public final CoroutineScope scope;

    public final WithdrawBandAnalyticsConsentViewState customData;

    public LaunchSecondPlaceholderAction(CoroutineScope coroutineScope, WithdrawBandAnalyticsConsentViewState viewState) {
        this.scope = coroutineScope;
        this.customData = viewState;
    }

    @Override
    public final Object invoke() {
        CoroutineScope obj = this.scope;
        WithdrawBandAnalyticsConsentViewState token = this.customData;
        ConsentEffectTwo block = new ConsentEffectTwo(token, null);
        // An empty context and DEFAULT start run the block in the scope's own context right away;
        // the returned Job is discarded, so only cancelling the scope stops the effect.
        BuildersKt.launch(obj, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
