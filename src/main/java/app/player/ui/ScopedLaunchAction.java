/*
 * Zero-argument callback remembered by the portrait branch of ModeSwitcherComposable and rebuilt
 * there when scope or props change; each call starts one new coroutine.
 */
package app.player.ui;

import app.challenges.details.ChallengeVideoProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Portrait-mode launch callback: hands a PortraitPlaybackResumeEffect for the sink to BuildersKt.launch.
 */
public final class ScopedLaunchAction implements Function0 {
    public final CoroutineScope $scope;
    public final ChallengeVideoProps $sink;

    public ScopedLaunchAction(CoroutineScope scope, ChallengeVideoProps sink) {
        this.$scope = scope;
        this.$sink = sink;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The empty context adds nothing, so the coroutine runs with the scope's own context and
        // dispatcher.
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChallengesVideoPlayerKt.PortraitPlaybackResumeEffect(this.$sink, null));
        return Unit.INSTANCE;
    }
}
