package course.lesson.pages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.m0_2;

import app.compose.scope.t1_2;

public final class LaunchStepChangeAction implements Function0 {
    public final int count;
    public final ReaderState state;
    public final m0_2 scope;
    public final t1_2 gateway;

    /**
     * Parameter order differs from field order: scope, count, state, then the callback.
     */
    public LaunchStepChangeAction(m0_2 scope, int i, ReaderState readerState, t1_2 intCallback) {
        this.scope = scope;
        this.count = i;
        this.state = readerState;
        this.gateway = intCallback;
    }

    @Override
    public final Object invoke() {
        // The effect captures count and state as they are now, so a different count needs a new
        // action.
        StepChangeEffect stepChangeEffect = new StepChangeEffect(this.count, this.state, this.gateway, null);
        ng2.g_2.c(this.scope, null, null, stepChangeEffect, 3);
        return Unit.a;
    }
}
