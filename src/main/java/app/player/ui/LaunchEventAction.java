package app.player.ui;

import app.challenges.details.ChallengeVideoProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Horizontal-mode counterpart of ScopedLaunchAction: hands a PlaybackResumeEffect for the sink to
 * BuildersKt.launch instead of the portrait one.
 */
public final class LaunchEventAction implements Function0 {
    public final CoroutineScope $scope;
    public final ChallengeVideoProps $sink;

    public LaunchEventAction(CoroutineScope scope, ChallengeVideoProps sink) {
        this.$scope = scope;
        this.$sink = sink;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChallengesVideoPlayerKt.PlaybackResumeEffect(this.$sink, null));
        return Unit.INSTANCE;
    }
}
