package stories.militaryfemale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import coroutines.CoroutineLauncher;
import coroutines.LaunchScope;

public final class LaunchDoneAction implements Function0 {
    public final LaunchScope scope;
    public final MilitaryFemaleStoriesViewState viewState;

    public LaunchDoneAction(LaunchScope scope, MilitaryFemaleStoriesViewState vm) {
        this.scope = scope;
        this.viewState = vm;
    }

    @Override
    public final Object invoke() {
        // Each call creates a fresh StoriesDoneCoroutine for the captured view state and passes it
        // to CoroutineLauncher.launch with scope.
        CoroutineLauncher.launch(this.scope, null, null,
                new MilitaryFemaleStoriesContentKt.StoriesDoneCoroutine(this.viewState, null), 3);
        return Unit.INSTANCE;
    }
}
