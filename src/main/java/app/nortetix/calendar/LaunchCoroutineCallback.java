/*
 * Turns a callback call into a coroutine. Each invoke starts a new StageClickLambda job for the
 * stored stages view state in the stored scope and returns at once.
 */
package app.nortetix.calendar;

import app.compose.settings.ProgramStagesViewState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchCoroutineCallback implements Function0 {

    public final CoroutineScope scope;
    public final ProgramStagesViewState stagesViewState;

    public LaunchCoroutineCallback(CoroutineScope coroutineScope, ProgramStagesViewState programStagesViewState) {
        this.scope = coroutineScope;
        this.stagesViewState = programStagesViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CoroutineScope coroutineScope = this.scope;
        ProgramStagesViewState programStagesViewState = this.stagesViewState;
        // A fresh block is built on every invoke, so repeated calls start independent coroutines
        // rather than reusing one.
        NorteTixHorizontalCalendarSectionKt.StageClickLambda block = new NorteTixHorizontalCalendarSectionKt.StageClickLambda(programStagesViewState, null);
        // launch does not wait for the block to finish. If the scope is already cancelled, the new
        // job is cancelled as well.
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }

}
