/*
 * Each call creates a RecoveryTypeSelectEffect over the captured state and selection, launches it
 * in the captured scope, and returns Unit without waiting for it.
 */
package profile.recovery;

import app.ui.collection.MultiSelectState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchRepositoryAction implements Function0 {
    public final CoroutineScope scope;
    public final RecoveryTypeViewState.LoadedState state;
    public final MultiSelectState selection;

    public LaunchRepositoryAction(CoroutineScope scope, RecoveryTypeViewState.LoadedState state, MultiSelectState selection) {
        this.scope = scope;
        this.state = state;
        this.selection = selection;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new effect object is made per call, so two calls start two independent coroutines.
        RecoveryTypeScreenKt.RecoveryTypeSelectEffect recoveryTypeSelectEffect = new RecoveryTypeScreenKt.RecoveryTypeSelectEffect(this.state, this.selection, null);
        // EmptyCoroutineContext leaves the scope's context as it is, and DEFAULT schedules the
        // coroutine at once; the Job is dropped, so only the scope can cancel it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, recoveryTypeSelectEffect);
        return Unit.INSTANCE;
    }
}
