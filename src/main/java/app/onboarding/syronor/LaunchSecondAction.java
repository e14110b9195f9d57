/*
 * Action that starts StartContentEffectTwo with the stored OnboardingState in the captured scope
 * and returns Unit at once.
 */
package app.onboarding.syronor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchSecondAction implements Function0 {

    public final CoroutineScope scope;

    public final OnboardingState state;

    public LaunchSecondAction(CoroutineScope scope, OnboardingState state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        CoroutineScope scope = this.scope;

        OnboardingState obj = this.state;
        StartContentEffectTwo block = new StartContentEffectTwo(obj, null);

        // An empty context and DEFAULT start run the block in the scope's own context right away;
        // the Job is dropped, so cancelling the scope is what stops it.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
