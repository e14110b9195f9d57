/*
 * Click handler for scanning from the AI summary: invoke launches a ScanSummaryEffect in the given
 * scope with the view state, a flag state and a navigation state, then returns Unit without
 * waiting.
 */
package aisummary;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.ScanSummaryEffect;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AiSummaryScanAction implements Function0 {
    public final MutableState flagState;
    public final MutableState navigationState;
    public final CoroutineScope scope;
    public final CalorieTrackerAiSummaryViewState state;

    public AiSummaryScanAction(
            CalorieTrackerAiSummaryViewState state,
            CoroutineScope scope,
            MutableState flagState,
            MutableState navigationState) {
        this.scope = scope;
        this.state = state;
        this.flagState = flagState;
        this.navigationState = navigationState;
    }

    @Override
    public final Object invoke() {
        // The flag state comes before the navigation state here, as in the constructor; both are
        // untyped MutableState, so swapping them would still compile.
        ScanSummaryEffect scanSummaryEffect = new ScanSummaryEffect(this.state, this.flagState, this.navigationState, null);
        // A new coroutine is started on each tap, and the returned Job is discarded.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, scanSummaryEffect);
        return Unit.INSTANCE;
    }
}
