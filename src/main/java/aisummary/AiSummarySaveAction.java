/*
 * Click handler that saves the AI summary by launching one SaveSummaryEffect in the given scope.
 * The effect receives everything the action holds: the view state, the click callback, the chat
 * session controller, the scope itself and four MutableState holders named for loading, error,
 * dirty and shown. invoke only forwards these and returns without waiting.
 */
package aisummary;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.SaveSummaryEffect;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import session.ChatSessionController;

import ui.ClickCallback;

public final class AiSummarySaveAction implements Function0 {
    public final ClickCallback clickCallback;
    public final ChatSessionController chatSessionController;
    public final MutableState dirtyState;
    public final MutableState errorState;
    public final CoroutineScope scope;
    public final MutableState loadingState;
    public final MutableState shownState;
    public final CalorieTrackerAiSummaryViewState state;

    /**
     * The argument order differs from the field order: scope comes first here, then state, and the
     * four states follow in loading, error, dirty, shown order, the same order the effect gets
     * them in.
     */
    public AiSummarySaveAction(
            CoroutineScope scope,
            CalorieTrackerAiSummaryViewState state,
            ClickCallback clickCallback,
            ChatSessionController chatSessionController,
            MutableState loadingState,
            MutableState errorState,
            MutableState dirtyState,
            MutableState shownState) {
        this.scope = scope;
        this.state = state;
        this.clickCallback = clickCallback;
        this.chatSessionController = chatSessionController;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.dirtyState = dirtyState;
        this.shownState = shownState;
    }

    @Override
    public final Object invoke() {
        CalorieTrackerAiSummaryViewState calorieTrackerAiSummaryViewState = this.state;
        ClickCallback clickCallback = this.clickCallback;
        ChatSessionController chatSessionController = this.chatSessionController;
        CoroutineScope coroutineScope = this.scope;
        // The scope is used both to launch the effect and as an argument handed to the effect
        // itself.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveSummaryEffect(calorieTrackerAiSummaryViewState, clickCallback, chatSessionController, coroutineScope, this.loadingState, this.errorState, this.dirtyState, this.shownState, null));
        return Unit.INSTANCE;
    }
}
