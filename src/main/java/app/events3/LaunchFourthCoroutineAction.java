package app.events3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

public final class LaunchFourthCoroutineAction implements Function0 {
    public final CoroutineScope scope;
    public final PersonalDetailsViewState state;

    public LaunchFourthCoroutineAction(CoroutineScope coroutineScope, PersonalDetailsViewState personalDetailsViewState) {
        this.scope = coroutineScope;
        this.state = personalDetailsViewState;
    }

    @Override
    public final Object invoke() {
        // Starts PersonalDetailsStartWeightAction on scope with the captured personal details
        // state and returns Unit without waiting for it.
        CoroutineLauncher.launch(this.scope, null, null, new PersonalDetailsStartWeightAction(this.state, null), 3);
        return Unit.INSTANCE;
    }
}
