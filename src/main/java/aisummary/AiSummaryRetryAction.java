/*
 * Click handler that retries the AI summary: invoke launches a RetrySummaryEffect in the given
 * scope, passing the view state and two shared MutableState holders, a destination and a
 * navigation flag, then returns Unit without waiting.
 */
package aisummary;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.RetrySummaryEffect;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AiSummaryRetryAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState navigationFlag;
    public final CalorieTrackerAiSummaryViewState state;
    public final MutableState destinationState;

    /**
     * The constructor takes the destination before the flag and the effect gets them in that same
     * order; both are untyped MutableState, so swapped arguments would compile and silently mix up
     * the two states.
     */
    public AiSummaryRetryAction(
            CalorieTrackerAiSummaryViewState state,
            CoroutineScope scope,
            MutableState destinationState,
            MutableState navigationFlag) {
        this.scope = scope;
        this.state = state;
        this.destinationState = destinationState;
        this.navigationFlag = navigationFlag;
    }

    @Override
    public final Object invoke() {
        RetrySummaryEffect retrySummaryEffect = new RetrySummaryEffect(this.state, this.destinationState, this.navigationFlag, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, retrySummaryEffect);
        return Unit.INSTANCE;
    }
}
