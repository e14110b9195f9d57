/*
 * Click handler that closes the AI summary: each invoke launches a new CloseSummaryEffect in the
 * given coroutine scope, handing it the view state and a shared MutableState flag, and returns
 * Unit without waiting for it.
 */
package aisummary;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CloseSummaryEffect;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AiSummaryCloseAction implements Function0 {
    public final MutableState flagState;
    public final CoroutineScope scope;
    public final CalorieTrackerAiSummaryViewState state;

    public AiSummaryCloseAction(
            CalorieTrackerAiSummaryViewState state,
            CoroutineScope scope,
            MutableState flagState) {
        this.scope = scope;
        this.state = state;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        // A fresh effect is built on each call, so repeated taps start separate coroutines.
        CloseSummaryEffect closeSummaryEffect = new CloseSummaryEffect(this.state, this.flagState, null);
        // EmptyCoroutineContext adds nothing to the scope's own context, and
        // CoroutineStart.DEFAULT schedules the coroutine on the scope's dispatcher right away.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, closeSummaryEffect);
        return Unit.INSTANCE;
    }
}
