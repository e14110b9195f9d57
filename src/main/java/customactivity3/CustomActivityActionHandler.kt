/*
 * Handles the custom activity screen callbacks by turning each call into navigation through the
 * coordinator, dispatched actions, UI effects or use case calls. Screen state comes in as
 * arguments and is never stored here, so each call decides only from the state it receives. The
 * load methods first check the state and the custom activity feature flag, then collect a use case
 * flow into a collector that is given this handler. Saving builds a draft, skips the track use
 * case for unchanged edits, and reports the outcome as SaveSuccess or SaveError actions.
 */
package customactivity3

import app.domain.model.TimeProvider
import app.factories3.TextSnackbar
import app.factories3.UiEffectDispatcher
import app.factories6.FeatureAccessState
import app.health.model.CustomActivityTrackData
import app.locale.formatting.LocalizedStrings
import logging.Logger2
import app.redux.ActionDispatcher
import usecase.Result
import app.text.TextSource
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.healthmetrics.customactivity.CustomActivityFeatureUnavailableError
import com.jalvivo.workoutme.R
import customactivity.ActivitiesState
import healthmetrics.CustomActivityAction
import customactivity.CustomActivityCallbacks
import customactivity.CustomActivityState
import healthmetrics.Failed
import healthmetrics.FailedLoad
import customactivity.HistoryState
import customactivity2.CustomActivityCoordinator
import customactivity3.CustomActivitiesCollector
import customactivity3.CustomActivityHistoryCollector
import app.di.factory8.GetHeartRateDataFlowUseCase
import app.di.factory8.GetWorkoutsFlowUseCase
import app.di.factory8.ProcessHeartRateHistoryUseCase
import app.di.factory8.SyncWorkoutsUseCase
import profilesync.LoadState

class CustomActivityActionHandler(
    private val getCustomActivitiesUseCase: GetWorkoutsFlowUseCase,
    private val trackCustomActivityUseCase: SyncWorkoutsUseCase,
    private val syncCustomActivityHistoryUseCase: ProcessHeartRateHistoryUseCase,
    private val getCustomActivityHistoryUseCase: GetHeartRateDataFlowUseCase,
    private val timeProvider: TimeProvider,
    private val uuidProvider: TextSource,
    val actionDispatcher: ActionDispatcher,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val localizationProvider: LocalizedStrings,
    private val coordinator: CustomActivityCoordinator,
) : CustomActivityCallbacks {

    /**
     * An entry being edited means the flow was opened from history, so it navigates back one step;
     * otherwise the whole flow exits through the navigator.
     */
    override suspend fun render(state: CustomActivityState) {
        if (state.entryState.editingEntry != null) {
            coordinator.navigateBack()
        } else {
            coordinator.navigator.exit()
        }
    }

    override suspend fun close() {
        coordinator.navigator.close()
    }

    override suspend fun loadActivities(
        state: ActivitiesState,
        featureAccessState: FeatureAccessState,
    ) {
        // Returns quietly when the catalog is already loaded or unavailable; an action is
        // dispatched only when the feature flag is off.
        if (!isCustomActivityEnabled(state, featureAccessState)) return

        // Collecting suspends until the flow completes, so this call lasts as long as the use case
        // keeps emitting.
        getCustomActivitiesUseCase.invoke().collect(CustomActivitiesCollector(this))
    }

    override suspend fun saveEntry(
        user: LoadState,
        state: CustomActivityState,
    ) {
        val entryState = state.entryState
        // The draft is built first, so a missing user or catalog, no activity, or a duration under
        // 1 dispatches SaveError and stops before any navigation, even for an edit that changed
        // nothing.
        val draft = buildCustomActivityDraft(user, state) ?: return
        // Only an edited entry whose duration or activity differs counts as changed
        val hasChanges = entryState.editingEntry?.let { editingEntry ->
            entryState.durationMinutes != editingEntry.durationMinutes || entryState.selectedActivity?.id != editingEntry.customActivityId
        } == true

        // Example: editing an entry of 30 minutes, with the state still at 30 minutes and the same
        // activity id, gives hasChanges false. It goes to history and reports SaveSuccess with the
        // existing uuid without calling the track use case. A new entry always reaches the use
        // case.
        if (!hasChanges && entryState.editingEntry != null) {
            coordinator.navigateToHistory()
            actionDispatcher.dispatch(CustomActivityAction.SaveSuccess(draft.uuid))
            return
        }

        when (val result = trackCustomActivityUseCase.invoke(draft)) {
            is Result.Success -> {
                coordinator.navigateToHistory()
                actionDispatcher.dispatch(CustomActivityAction.SaveSuccess(draft.uuid))
            }
            is Result.Failure -> {
                actionDispatcher.dispatch(CustomActivityAction.SaveError(result.error))
                // On failure the screen stays in place and no snackbar is shown.
                return
            }
        }

        // The "updated" snackbar appears only for a changed edit; a new entry saves without one.
        if (hasChanges) {
            uiEffectDispatcher.emitEffect(
                TextSnackbar(
                    title = localizationProvider.getString(R.string.custom_activity_updated),
                    icon = R.drawable.ic_check,
                )
            )
        }
    }

    override suspend fun loadHistory(
        state: HistoryState,
        featureAccessState: FeatureAccessState,
        forceRefresh: Boolean,
    ) {
        // Unlike loadActivities, history that is already loaded is loaded again when forceRefresh
        // is true.
        if (!isCustomActivityAvailable(state, featureAccessState, forceRefresh)) return

        getCustomActivityHistoryUseCase.invoke().collect(CustomActivityHistoryCollector(this))
    }

    override suspend fun submitEntry(user: LoadState) {
        // A user that is not loaded makes this a no-op, with no log entry and no action.
        if (user !is LoadState.Loaded) return
        // The result is only logged, so a failed sync never reaches the state.
        when (val result = syncCustomActivityHistoryUseCase.invoke(user.user.buildMetrics(timeProvider.getLocalDate()))) {
            is Result.Success -> Logger2.Companion.d("Sync custom activity history success")
            is Result.Failure -> Logger2.Companion.e(result.error, "Sync custom activity history failed")
        }
    }

    override suspend fun dismiss() {
        coordinator.navigator.dismiss()
    }

    override suspend fun retry() {
        // Retry only navigates back and starts no new load.
        coordinator.navigateBack()
    }

    private suspend fun buildCustomActivityDraft(
        user: LoadState,
        state: CustomActivityState,
    ): CustomActivityTrackData? {
        val user = user as? LoadState.Loaded ?: run {
            actionDispatcher.dispatch(CustomActivityAction.SaveError(IllegalStateException("User is not loaded")))
            return null
        }

        val catalogState = state.catalogState as? ActivitiesState.Loaded ?: run {
            actionDispatcher.dispatch(CustomActivityAction.SaveError(IllegalStateException("Catalog state is not loaded")))
            return null
        }

        val entryState = state.entryState
        val editingEntry = entryState.editingEntry
        // With no selection, falls back to the catalog activity matching the edited entry's id.
        // For a new entry the predicate is always false, so the result is null.
        val selectedActivity = entryState.selectedActivity ?: catalogState.customActivities.firstOrNull { activity ->
            editingEntry != null && activity.id == editingEntry.customActivityId
        }

        if (selectedActivity == null) {
            actionDispatcher.dispatch(CustomActivityAction.SaveError(IllegalStateException("Custom activity not selected")))
            return null
        }

        val durationMinutes = entryState.durationMinutes
        // Zero or negative durations are rejected, so the smallest accepted value is 1.
        if (durationMinutes < 1) {
            actionDispatcher.dispatch(CustomActivityAction.SaveError(IllegalArgumentException("Duration must be at least 1 minutes")))
            return null
        }

        // An edit keeps its own uuid and day. A new entry gets a fresh uuid from uuidProvider and
        // today's date, and createdAt is always the current time.
        return CustomActivityTrackData(
            uuid = editingEntry?.uuid ?: uuidProvider.describe(),
            customActivity = selectedActivity,
            durationMinutes = durationMinutes,
            userActivityInfo = user.user.buildMetrics(timeProvider.getLocalDate()),
            day = editingEntry?.day ?: timeProvider.getLocalDate(),
            createdAt = timeProvider.getOffsetDateTime(),
        )
    }

    private suspend fun isCustomActivityEnabled(
        state: ActivitiesState,
        featureAccessState: FeatureAccessState,
    ): Boolean {
        if (state is ActivitiesState.Unavailable) return false
        // A loaded catalog is never fetched again here, since this check has no refresh flag.
        if (state is ActivitiesState.Loaded) return false

        if (!featureAccessState.isEnabled(Feature.CUSTOM_ACTIVITY)) {
            actionDispatcher.dispatch(Failed(CustomActivityFeatureUnavailableError()))
            return false
        }

        return true
    }

    private suspend fun isCustomActivityAvailable(
        state: HistoryState,
        featureAccessState: FeatureAccessState,
        forceRefresh: Boolean,
    ): Boolean {
        if (state is HistoryState.Unavailable) return false
        // Returns false for loaded history unless a refresh is forced, so the use case flow is not
        // collected twice without reason.
        if (state is HistoryState.Loaded && !forceRefresh) return false

        if (!featureAccessState.isEnabled(Feature.CUSTOM_ACTIVITY)) {
            actionDispatcher.dispatch(FailedLoad(CustomActivityFeatureUnavailableError()))
            return false
        }

        return true
    }
}
