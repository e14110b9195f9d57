package app.customactivity;

import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.m0_2;

/**
 * Each invoke starts a new SaveClickEffect in scope with the state and index captured at
 * construction. Repeated calls launch repeated effects, and none are deduplicated.
 */
public final class LaunchCreateJob implements Function0 {

    public final CustomActivityCreateViewState state;
    public final m0_2 scope;
    public final int index;

    public LaunchCreateJob(m0_2 coroutineScope, CustomActivityCreateViewState customActivityCreateViewState, int i) {
        this.scope = coroutineScope;
        this.state = customActivityCreateViewState;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        CustomActivityCreateViewState customActivityCreateViewState = this.state;
        m0_2 coroutineScope = this.scope;
        CustomActivityCreateScreenKt.SaveClickEffect saveClickEffect = new CustomActivityCreateScreenKt.SaveClickEffect(customActivityCreateViewState, this.index, null);
        CoroutineLauncher.launch(coroutineScope, null, null, saveClickEffect, 3);
        return Unit.INSTANCE;
    }
}
