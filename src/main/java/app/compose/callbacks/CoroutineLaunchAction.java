package app.compose.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.m0_2;

import app.compose.scope.s1_2;

import app.longvideo.player.LongPlaybackControlsProps;

public final class CoroutineLaunchAction implements Function0 {
    public final LongPlaybackControlsProps repository;
    public final Function0 onBefore;
    public final m0_2 scope;
    public final s1_2 state;

    public CoroutineLaunchAction(Function0 onBefore, m0_2 scope, LongPlaybackControlsProps repository, s1_2 state) {
        this.onBefore = onBefore;
        this.scope = scope;
        this.repository = repository;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Always runs first, on the caller's thread, before ProgressUpdateCoroutine is created and
        // handed to the scope.
        this.onBefore.invoke();
        ng2.g_2.c(this.scope, null, null, new ProgressUpdateCoroutine(this.repository, this.state, null), 3);
        return Unit.a;
    }
}
