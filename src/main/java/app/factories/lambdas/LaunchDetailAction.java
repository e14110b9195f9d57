/*
 * Callback that, when invoked, launches a ProfileActivitiesSelectionEffect in the held scope with
 * the held view state and MultiSelectState. It then returns Unit at once, without waiting for the
 * effect.
 */
package app.factories.lambdas;

import app.ui.collection.MultiSelectState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchDetailAction implements Function0 {
    public final CoroutineScope scope;
    public final ProfileActivitiesViewState detail;
    public final MultiSelectState tracker;

    public LaunchDetailAction(CoroutineScope coroutineScope, ProfileActivitiesViewState profileActivitiesViewState, MultiSelectState multiSelectState) {
        this.scope = coroutineScope;
        this.detail = profileActivitiesViewState;
        this.tracker = multiSelectState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // An empty context and default start keep the scope's dispatcher and job and schedule the
        // coroutine immediately.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileActivitiesSelectionEffect(this.detail, this.tracker, null));
        return Unit.INSTANCE;
    }
}
