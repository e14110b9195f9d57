package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The AI summary's sheet and feedback effects, as the first commit's tap handlers launch them
 * (aisummary.SubmitAiSummaryAction, DualModeAction, FeedbackSelectionHandler; written from them):
 * each is the launched block, built with the view state, the screen's flag and a completion the
 * handlers leave null, and runs the loaded summary's handler that the view model binds.
 */

private val CalorieTrackerAiSummaryViewState.loaded get() = this as CalorieTrackerAiSummaryViewState.Loaded

/** The delete dialog's delete: the sheet closes and the meal is deleted. */
class SetFlagTrueAndCollectLoadedR(
    private val state: CalorieTrackerAiSummaryViewState,
    private val sheetOpen: MutableState<Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetOpen.value = false
        state.loaded.onDeleteMealClick.action()
    }
}

/** The delete dialog's cancel: the sheet closes and the meal stays. */
class ResetFlagAndCollectLoadedRAlt(
    private val state: CalorieTrackerAiSummaryViewState,
    private val sheetOpen: MutableState<Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetOpen.value = false
    }
}

/** The feedback banner's selection cleared: the feedback given is taken back (the banner's close handler). */
class ReminderEffect(
    private val state: CalorieTrackerAiSummaryViewState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.loaded.onFeedbackClose.action()
    }
}

/** The feedback banner's like, as the banner hands it on at the tap: a like given goes to the view model. */
class CollectLoadedIState(private val state: CalorieTrackerAiSummaryViewState) : (AiFeedbackBannerSelection?) -> Unit {
    override fun invoke(selection: AiFeedbackBannerSelection?) {
        if (selection == AiFeedbackBannerSelection.LIKE) state.loaded.onFeedbackLike.action()
    }
}

/** The feedback banner's dislike, as the banner hands it on after its animation: a dislike given goes to the view model. */
class CollectLoadedJState(private val state: CalorieTrackerAiSummaryViewState) : (AiFeedbackBannerSelection?) -> Unit {
    override fun invoke(selection: AiFeedbackBannerSelection?) {
        if (selection == AiFeedbackBannerSelection.DISLIKE) state.loaded.onFeedbackDislike.action()
    }
}
