/*
 * Action that starts StartContentEffectOne in the captured scope and returns Unit without waiting;
 * the effect receives both the scope and the OnboardingState.
 */
package app.onboarding.syronor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchFirstAction implements Function0 {

    public final CoroutineScope scope;

    public final OnboardingState state;

    public LaunchFirstAction(CoroutineScope scope, OnboardingState state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        CoroutineScope scope = this.scope;

        OnboardingState obj = this.state;
        StartContentEffectOne block = new StartContentEffectOne(scope, obj, null);

        // An empty context and DEFAULT start run the block in the scope's context, scheduled at
        // once; the returned Job is dropped, so only cancelling the scope stops it.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
