/*
 * When invoked, starts a coroutine in the captured scope that runs BackClickedInRow for the
 * captured ProfileUnitsViewState. It returns Unit at once and does not wait for that work to
 * finish.
 */
package app.bracelets.sync;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SyncAction implements Function0 {
    public final CoroutineScope coroutineScope;
    public final ProfileUnitsViewState profileUnitsViewState;

    public SyncAction(CoroutineScope coroutineScope, ProfileUnitsViewState profileUnitsViewState) {
        this.coroutineScope = coroutineScope;
        this.profileUnitsViewState = profileUnitsViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BackClickedInRow backClickedInRow = new BackClickedInRow(this.profileUnitsViewState, null);
        // EmptyCoroutineContext adds nothing, so the coroutine runs with the scope's own context,
        // and CoroutineStart.DEFAULT schedules it right away.
        BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, backClickedInRow);
        return Unit.INSTANCE;
    }
}
