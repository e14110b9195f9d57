/*
 * Click callback with two behaviours, fixed by which constructor built it. The view-state
 * constructor expands the cycle-length input section through updateExpandedSection. The
 * dialog-event constructor launches a WorkoutImageClickSuspendLambda coroutine in the captured
 * scope. Both paths return Unit.
 */
package app.dalnolor.cycleinfo;

import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorOnboardingState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import app.stories.state.DalnoLorStoriesViewState;

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorDialogState;

import dalnolor.ui.recommendation.WorkoutImageClickSuspendLambda;

public final class CycleLengthAction implements Function0 {
    // Selects which action this instance performs.
    public final int variant;
    /**
     * Holds a DalnoLorStoriesViewState when variant is 0 and a DalnoLorDialogState.DialogEvent
     * otherwise. Invoke casts it by variant, so the stored object and the variant must agree.
     */
    public final Object target;
    public final CoroutineScope coroutineScope;

    public CycleLengthAction(DalnoLorStoriesViewState dalnoLorStoriesViewState, CoroutineScope coroutineScope) {
        this.variant = 0;
        this.target = dalnoLorStoriesViewState;
        this.coroutineScope = coroutineScope;
    }

    public CycleLengthAction(CoroutineScope coroutineScope, DalnoLorDialogState.DialogEvent dialogEvent) {
        this.variant = 1;
        this.coroutineScope = coroutineScope;
        this.target = dialogEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Passes the captured scope on, together with the fixed CYCLE_LENGTH section.
                CycleInfoInputPageKt.updateExpandedSection((DalnoLorStoriesViewState) this.target, this.coroutineScope, DalnoLorOnboardingState.InputSection.CYCLE_LENGTH);
                return Unit.INSTANCE;
            default:
                // Any variant other than 0 ends up here. EmptyCoroutineContext adds nothing to the
                // scope's context, and DEFAULT schedules the coroutine at once. The Job that
                // launch returns is dropped.
                BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WorkoutImageClickSuspendLambda((DalnoLorDialogState.DialogEvent) this.target, null));
                return Unit.INSTANCE;
        }
    }
}
