package app.player.ui;

import app.challenges.details.ChallengeVideoProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.g_2;
import ng2.m0_2;

/**
 * Horizontal-mode counterpart of ScopedLaunchAction: hands a PlaybackResumeEffect for the sink to
 * g_2.c instead of the portrait one.
 */
public final class LaunchEventAction implements Function0 {
    public final m0_2 $scope;
    public final ChallengeVideoProps $sink;

    public LaunchEventAction(m0_2 scope, ChallengeVideoProps sink) {
        this.$scope = scope;
        this.$sink = sink;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        g_2.c(
            this.$scope,
            null,
            null,
            new ChallengesVideoPlayerKt.PlaybackResumeEffect(this.$sink, null),
            3
        );
        return Unit.a;
    }
}
