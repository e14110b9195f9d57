/*
 * Action that launches ConsentEffectOne with the stored view state in the captured scope and
 * returns Unit without waiting for it to finish.
 */
package app.personaldata.withdrawbandanalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchFirstPlaceholderAction implements Function0 {

    public final CoroutineScope scope;

    public final WithdrawBandAnalyticsConsentViewState customData;

    public LaunchFirstPlaceholderAction(CoroutineScope coroutineScope, WithdrawBandAnalyticsConsentViewState viewState) {
        this.scope = coroutineScope;
        this.customData = viewState;
    }

    @Override
    public final Object invoke() {
        CoroutineScope obj = this.scope;
        WithdrawBandAnalyticsConsentViewState token = this.customData;
        // An empty context and DEFAULT start run the effect in the scope's context, scheduled at
        // once; the Job is discarded, so cancelling the scope is how it stops.
        BuildersKt.launch(obj, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConsentEffectOne(token, null));
        return Unit.INSTANCE;
    }
}
