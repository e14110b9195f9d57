/*
 * Confirm handler for the loaded AI summary screen that branches on whether the entry is being
 * edited. In edit mode it fires the click callback if one is set, deactivates the chat session and
 * launches a score refresh. Otherwise it picks a follow-up by the summary's source, writing shared
 * MutableState flags before it launches the matching effect coroutine. Every branch returns at
 * once, and the real work runs in coroutines in the given scope.
 */
package aisummary;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.DetailRefreshEffect;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.ScannerBackNavigationEffect;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.ScoreRefreshEffect;
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import session.ChatSessionController;

import ui.ClickCallback;

public final class AiSummaryConfirmAction implements Function0 {
    public final ClickCallback clickCallback;
    public final ChatSessionController chatSessionController;
    public final MutableState backDestinationState;
    public final MutableState backNavigationFlag;
    public final MutableState foodScoreFlag;
    public final CoroutineScope scope;
    public final CalorieTrackerAiSummaryViewState state;

    public AiSummaryConfirmAction(
            CalorieTrackerAiSummaryViewState state,
            ClickCallback clickCallback,
            ChatSessionController chatSessionController,
            CoroutineScope scope,
            MutableState backDestinationState,
            MutableState backNavigationFlag,
            MutableState foodScoreFlag) {
        this.state = state;
        this.clickCallback = clickCallback;
        this.chatSessionController = chatSessionController;
        this.scope = scope;
        this.backDestinationState = backDestinationState;
        this.backNavigationFlag = backNavigationFlag;
        this.foodScoreFlag = foodScoreFlag;
    }

    @Override
    public final Object invoke() {
        CalorieTrackerAiSummaryViewState calorieTrackerAiSummaryViewState = this.state;
        // The state must be Loaded when this runs; any other subtype makes this cast throw
        // ClassCastException.
        CalorieTrackerAiSummaryViewState.Loaded loaded = (CalorieTrackerAiSummaryViewState.Loaded) calorieTrackerAiSummaryViewState;
        CoroutineScope coroutineScope = this.scope;
        if (loaded.editing) {
            ClickCallback clickCallback = this.clickCallback;
            // The click callback is optional; a null one is skipped and the rest of the edit
            // branch still runs.
            if (clickCallback != null) {
                clickCallback.onClick();
            }
            // The chat session is deactivated synchronously, before the score refresh coroutine is
            // even created.
            this.chatSessionController.setActive(false);
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScoreRefreshEffect(calorieTrackerAiSummaryViewState, null));
        } else {
            AiSummarySource aiSummarySource = loaded.source;
            // A null source makes this enum switch throw NullPointerException; a constant outside
            // the three cases reaches the default branch and throws NoWhenBranchMatchedException.
            switch (aiSummarySource) {
                case AI_SCANNER:
                case BARCODE_SCANNER:
                    // Both scanner sources share this path: the destination and the navigation
                    // flag are written before launch is called, so the effect, which also receives
                    // the destination state, starts with both already set.
                    this.backDestinationState.setValue(CalorieTrackerAiSummaryViewState.Loaded.BackNavigationDestination.CALORIE_TRACKER);
                    this.backNavigationFlag.setValue(Boolean.TRUE);
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScannerBackNavigationEffect(calorieTrackerAiSummaryViewState, this.backDestinationState, null));
                    break;
                case FOOD_SCORE:
                    // Only the flag is written here, and unlike the scanner path the effect gets
                    // just the view state.
                    this.foodScoreFlag.setValue(Boolean.TRUE);
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DetailRefreshEffect(calorieTrackerAiSummaryViewState, null));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
