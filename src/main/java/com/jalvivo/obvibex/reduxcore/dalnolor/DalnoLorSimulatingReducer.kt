/*
 * Computes the next PeriodTrackerState for each DalnoLorAction by returning a copy in which only
 * the affected fields change. Load results move dataState between Initial, Loaded, NoData and
 * Error. Request actions set syncStatus to an in-progress value, and result and finish actions set
 * it back to SYNCED. Simulator actions go to simulatorReducer, and any action not listed returns
 * the state unchanged.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import velverix.CycleFlag
import periodstate.PeriodTrackerState
import periodstate.ToggleState

/**
 * Can be passed anywhere a plain (PeriodTrackerState, DalnoLorAction) -> PeriodTrackerState
 * function is expected.
 */
internal class DalnoLorSimulatingReducer(
    val simulatorReducer: DalnoLorSimulatorReducer,
) : (PeriodTrackerState, DalnoLorAction) -> PeriodTrackerState {
    /**
     * Branches are tested top to bottom, so an action that matches an earlier branch never reaches
     * the DalnoLorSimulatorAction case. Each toggle branch replaces one half of toggleState and
     * keeps the other, using false when toggleState is null.
     */
    override fun invoke(
        state: PeriodTrackerState,
        action: DalnoLorAction,
    ): PeriodTrackerState = when (action) {
        is DalnoLorAction.UpdateEntrySource -> state.copy(entrySource = action.source)
        is DalnoLorAction.EntrySourceChanged -> state.copy(entrySource = action.source)
        is DalnoLorAction.OnboardingStarted -> state.copy(
            dalnoLorOnboardingState = DalnoLorOnboardingState.InProgress(
                action.scenario,
                DalnoLorOnboardingState.InputSection.DATE,
            ),
            calendarState = null,
        )
        is DalnoLorAction.SaveInfo -> state.copy(syncStatus = DataStateSyncStatus.FULL_SYNC_IN_PROGRESS)
        is DalnoLorAction.DataLoaded -> state.copy(
            dataState = DalnoLorDataState.Loaded(action.calendar, action.insights, action.timeline, null),
            calendarState = null,
            syncStatus = DataStateSyncStatus.SYNCED,
        )
        is DalnoLorAction.CalendarStateChanged -> state.copy(calendarState = action.calendarState)
        is DalnoLorAction.FirstToggleChanged -> state.copy(
            toggleState = ToggleState(action.isOn, state.toggleState?.second ?: false),
        )
        is DalnoLorAction.SecondToggleChanged -> state.copy(
            toggleState = ToggleState(state.toggleState?.first ?: false, action.isOn),
        )
        is DalnoLorAction.TogglesCleared -> state.copy(toggleState = null)
        is DalnoLorAction.CalendarStateCleared -> state.copy(calendarState = null)
        is DalnoLorAction.FullSyncRequested -> state.copy(syncStatus = DataStateSyncStatus.FULL_SYNC_IN_PROGRESS)
        is DalnoLorSimulatorAction -> simulatorReducer.reduce(state, action)
        is DalnoLorAction.LoadFailed -> state.copy(
            dataState = DalnoLorDataState.Error(action.error),
            syncStatus = DataStateSyncStatus.SYNCED,
        )
        is DalnoLorAction.NoDataLoaded -> state.copy(
            dataState = DalnoLorDataState.NoData,
            syncStatus = DataStateSyncStatus.SYNCED,
        )
        is DalnoLorAction.DayRangeSelected -> state.copy(
            calendarState = CalendarState.RangeSelected(action.range.start, action.range.end),
        )
        is DalnoLorAction.SyncFinished -> state.copy(syncStatus = DataStateSyncStatus.SYNCED)
        is DalnoLorAction.CalendarStateDismissed -> state.copy(calendarState = null)
        is DalnoLorAction.SyncSucceeded,
        is DalnoLorAction.SyncSkipped,
        -> state.copy(syncStatus = DataStateSyncStatus.SYNCED)
        is DalnoLorAction.NextPageRequested -> state.copy(
            syncStatus = DataStateSyncStatus.PAGINATION_SYNC_IN_PROGRESS,
        )
        is DalnoLorAction.SegmentLoaded -> {
            // The current dataState is replaced only when it is Loaded.
            var dataState = state.dataState
            val loaded = dataState as? DalnoLorDataState.Loaded
            if (loaded != null) {
                val timeline = loaded.timeline
                val segmentCycles = action.segment.cycles
                // first() throws NoSuchElementException when the segment holds no cycles.
                val firstCycleId = segmentCycles.first().id
                val history = timeline.cycleHistory
                // The segment overwrites the history from its first cycle on, or is appended if that cycle is new
                val offset = history.indexOfFirst { it.id == firstCycleId }.takeIf { it >= 0 } ?: history.size
                require(offset >= 0) { "Offset must be non-negative" }
                // Example: history ids [a, b, c, d] and segment ids [b, x] give offset 1, so the
                // result is [a, b, x, d], with c overwritten by position, not by id. Segment ids
                // [x, y] match nothing, so offset is 4 and the result is [a, b, c, d, x, y].
                val mergedHistory = history.toMutableList()
                for (i in segmentCycles.indices) {
                    val index = offset + i
                    // Positions inside the old list are overwritten and positions past its end are
                    // appended, so the list grows only by the overflow.
                    if (index < mergedHistory.size) {
                        mergedHistory[index] = segmentCycles[i]
                    } else {
                        mergedHistory.add(segmentCycles[i])
                    }
                }
                // Only cycleHistory changes; calendar and insights of the Loaded state are kept.
                dataState = loaded.copy(timeline = timeline.copy(cycleHistory = mergedHistory))
            }
            // syncStatus becomes SYNCED even when dataState was not Loaded and the segment was
            // dropped.
            state.copy(dataState = dataState, syncStatus = DataStateSyncStatus.SYNCED)
        }
        is DalnoLorAction.SelectionChanged -> state.copy(selection = action.selection)
        is DalnoLorAction.CycleFlagSet -> {
            // A null flag stays null; otherwise a new CycleFlag is built with true as its first
            // argument and the old value.
            val cycleFlag = state.cycleFlag?.let { CycleFlag(true, it.value) }
            state.copy(cycleFlag = cycleFlag)
        }
        is DalnoLorAction.CycleFlagChanged -> state.copy(cycleFlag = action.cycleFlag)
        is DalnoLorAction.ResetDalnoLorState -> state.copy(
            entrySource = null,
            dalnoLorOnboardingState = DalnoLorOnboardingState.NotStarted,
            dataState = DalnoLorDataState.Initial,
            calendarState = null,
            syncStatus = DataStateSyncStatus.IDLE,
            toggleState = null,
        )
        is DalnoLorAction.InputSectionSelected -> {
            var onboardingState = state.dalnoLorOnboardingState
            // Only an InProgress onboarding state takes the new inputSection; NotStarted and any
            // other variant are returned unchanged.
            val inProgress = onboardingState as? DalnoLorOnboardingState.InProgress
            if (inProgress != null) {
                onboardingState = inProgress.copy(inputSection = action.inputSection)
            }
            state.copy(dalnoLorOnboardingState = onboardingState)
        }
        else -> state
    }
}
