/*
 * Click handler that dismisses the AI summary by launching a DismissSummaryEffect in the given
 * scope with the view state and a shared MutableState flag; invoke returns Unit at once without
 * waiting for the coroutine.
 */
package aisummary;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.DismissSummaryEffect;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AiSummaryDismissAction implements Function0 {
    public final MutableState flagState;
    public final CoroutineScope scope;
    public final CalorieTrackerAiSummaryViewState state;

    public AiSummaryDismissAction(
            CalorieTrackerAiSummaryViewState state,
            CoroutineScope scope,
            MutableState flagState) {
        this.scope = scope;
        this.state = state;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new effect, so two quick taps start two independent dismiss
        // coroutines.
        DismissSummaryEffect dismissSummaryEffect = new DismissSummaryEffect(this.state, this.flagState, null);
        // The launched Job is not kept, so nothing here can cancel it; only cancelling the scope
        // stops it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, dismissSummaryEffect);
        return Unit.INSTANCE;
    }
}
