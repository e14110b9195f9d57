package app.createflow;

import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.m0_2;

public final class CloseActionTask implements Function0 {

    public final CalisthenicsFemaleStoriesViewState state;
    public final m0_2 scope;

    public CloseActionTask(CalisthenicsFemaleStoriesViewState calisthenicsFemaleStoriesViewState, m0_2 coroutineScope) {
        this.scope = coroutineScope;
        this.state = calisthenicsFemaleStoriesViewState;
    }

    /**
     * Launches a new WorkoutsSecondEffect on each invoke. CreateFlowContent wires this task to the
     * close icon of the top bar.
     */
    @Override
    public final Object invoke() {
        CalisthenicsFemaleStoriesViewState calisthenicsFemaleStoriesViewState = this.state;
        m0_2 coroutineScope = this.scope;
        CoroutineLauncher.launch(coroutineScope, null, null, new WorkoutsEffects.WorkoutsSecondEffect(calisthenicsFemaleStoriesViewState, null), 3);
        return Unit.INSTANCE;
    }
}
