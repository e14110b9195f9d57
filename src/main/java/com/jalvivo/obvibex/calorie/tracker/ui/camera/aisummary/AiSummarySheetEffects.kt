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

/** Leaving the summary, to where it goes back: the search it was opened from (back) or the tracker (close). */
private fun CalorieTrackerAiSummaryViewState.leave(destination: CalorieTrackerAiSummaryViewState.Loaded.BackNavigationDestination) =
    when (destination) {
        CalorieTrackerAiSummaryViewState.Loaded.BackNavigationDestination.SEARCH -> loaded.onBackClick.action()
        CalorieTrackerAiSummaryViewState.Loaded.BackNavigationDestination.CALORIE_TRACKER -> loaded.onCloseClick.action()
    }

/** The leave-editing dialog's cancel: the dialog closes and the summary stays. */
class RetrySummaryEffect(
    private val state: CalorieTrackerAiSummaryViewState,
    private val dialogOpen: MutableState<Boolean>,
    private val destination: MutableState<CalorieTrackerAiSummaryViewState.Loaded.BackNavigationDestination>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialogOpen.value = false
    }
}

/** The leave-editing dialog's leave: the dialog closes and the summary is left to its destination. */
class ScanSummaryEffect(
    private val state: CalorieTrackerAiSummaryViewState,
    private val dialogOpen: MutableState<Boolean>,
    private val destination: MutableState<CalorieTrackerAiSummaryViewState.Loaded.BackNavigationDestination>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialogOpen.value = false
        state.leave(destination.value)
    }
}

/** The leave-logging sheet dismissed (keep editing): the sheet closes and the summary stays. */
class DismissSummaryEffect(
    private val state: CalorieTrackerAiSummaryViewState,
    private val sheetOpen: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetOpen.value = false
    }
}

/** The leave-logging sheet's discard: the sheet closes and the summary is closed without logging. */
class SubmitFeedbackEffect(
    private val state: CalorieTrackerAiSummaryViewState,
    private val sheetOpen: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetOpen.value = false
        state.loaded.onCloseClick.action()
    }
}
