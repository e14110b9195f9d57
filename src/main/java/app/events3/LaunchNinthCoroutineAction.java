package app.events3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

public final class LaunchNinthCoroutineAction implements Function0 {
    public final CoroutineScope scope;
    public final PersonalDetailsViewState state;

    public LaunchNinthCoroutineAction(CoroutineScope coroutineScope, PersonalDetailsViewState personalDetailsViewState) {
        this.scope = coroutineScope;
        this.state = personalDetailsViewState;
    }

    @Override
    public final Object invoke() {
        // Starts OldPersonalDetailsStartWeightAction, not the PersonalDetailsStartWeightAction
        // used by LaunchFourthCoroutineAction, and returns Unit without waiting.
        CoroutineLauncher.launch(this.scope, null, null, new OldPersonalDetailsStartWeightAction(this.state, null), 3);
        return Unit.INSTANCE;
    }
}
