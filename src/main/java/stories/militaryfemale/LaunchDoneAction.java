/*
 * Turns a click into a coroutine. Each invoke starts a new StoriesDoneCoroutine for the view state
 * in the captured scope and returns at once, without waiting for it.
 */
package stories.militaryfemale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class LaunchDoneAction implements Function0 {
    public final CoroutineScope scope;
    public final MilitaryFemaleStoriesViewState viewState;

    public LaunchDoneAction(CoroutineScope scope, MilitaryFemaleStoriesViewState vm) {
        this.scope = scope;
        this.viewState = vm;
    }

    @Override
    public final Object invoke() {
        // Mask 3 makes launch use its default context and start. The returned Job is dropped, so
        // nothing here can cancel or await it.
        BuildersKt.launch$default(this.scope, null, null,
                new MilitaryFemaleStoriesContentKt.StoriesDoneCoroutine(this.viewState, null), 3);
        return Unit.INSTANCE;
    }
}
