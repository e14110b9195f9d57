/*
 * Zero-argument action that starts a coroutine in the held scope running LaunchSecondStateSuspend
 * for the captured view state. Invoke returns Unit right away and keeps no handle to the launched
 * job.
 */
package app.profile.challenge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchSecondStateAction implements Function0 {
    public final CoroutineScope scope;

    public final ChallengeLoginWarningViewState viewModel;

    public LaunchSecondStateAction(CoroutineScope coroutineScope, ChallengeLoginWarningViewState viewState) {

        scope = coroutineScope;
        viewModel = viewState;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LaunchSecondStateSuspend(viewModel, null));
        return Unit.INSTANCE;
    }
}
