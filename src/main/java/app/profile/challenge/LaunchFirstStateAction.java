/*
 * Zero-argument action that, when invoked, launches a coroutine in the stored scope running
 * LaunchFirstStateSuspend with the captured view state. It returns Unit at once without waiting.
 */
package app.profile.challenge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchFirstStateAction implements Function0 {

    public final CoroutineScope scope;

    public final ChallengeLoginWarningViewState viewModel;

    public LaunchFirstStateAction(CoroutineScope coroutineScope, ChallengeLoginWarningViewState viewState) {
        scope = coroutineScope;
        viewModel = viewState;
    }

    @Override
    public final Object invoke() {
        CoroutineScope launchScope;
        LaunchFirstStateSuspend block;
        launchScope = scope;
        block = new LaunchFirstStateSuspend(viewModel, null);
        // The returned Job is not kept, so the coroutine can only be cancelled through its scope.
        BuildersKt.launch(launchScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }

}
