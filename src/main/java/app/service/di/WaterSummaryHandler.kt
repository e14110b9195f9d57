/*
 * Drives the water summary screen as a BriroRaMiddleware. On start it tracks a screen view and
 * shows the coordinator. It combines today's volume, goal-achieved days and the total into one
 * BriroRaDataLoaded action. Actions go out through actionDispatcher, and later calls read the
 * resulting BriroRaState; refresh tracking and addWater act only once that state is Loaded. Adding
 * water saves the entry, dispatches goal-crossing actions computed from the pre-add state, then
 * dispatches Dismiss.
 */
package app.service.di

import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import app.coroutines.DispatcherSet
import java.time.LocalDate
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import logging.Logger2
import app.dalnolor.prefs.DalnoLorPrefs
import app.redux.ActionDispatcher
import usecase.Result
import app.domain.model.TimeProvider
import wateranalytics.WaterAnalytics
import watercoordinator.BriroRaCoordinator
import com.jalvivo.obvibex.domainwatertracker.model.GoalAchievedDays
import com.jalvivo.obvibex.domainwatertracker.model.WaterVolume
import app.water.BriroRaAction
import app.water.BriroRaMiddleware
import app.water.BriroRaState
import app.mapper.AddWaterDrunkRequest
import app.mapper.AddWaterDrunkUseCase
import app.mapper.GetWaterDrunkAmountUseCase
import app.mapper.GetWaterDrunkByDateUseCase
import waterusecases.LoadGoalAchievedDaysUseCase

/**
 * Implementation of Water Tracker Summary flow.
 */
public class WaterSummaryHandler(
    private val analytics: WaterAnalytics,
    private val coordinator: BriroRaCoordinator,
    private val preferences: DalnoLorPrefs,
    private val actionDispatcher: ActionDispatcher,
    private val addWaterDrunkUseCase: AddWaterDrunkUseCase,
    private val loadWaterDrunkForDateUseCase: GetWaterDrunkByDateUseCase,
    private val loadTotalWaterDrunkUseCase: GetWaterDrunkAmountUseCase,
    private val loadGoalAchievedDaysUseCase: LoadGoalAchievedDaysUseCase,
    private val timeProvider: TimeProvider
) : BriroRaMiddleware {

    override suspend fun onInitialize() {
        analytics.trackScreenView()
        coordinator.show()
    }

    override suspend fun onDismiss() {
        // When either isSyncPending or isMuted is true the call does nothing, so the coordinator
        // stays shown and the preferences are kept.
        if (!preferences.isSyncPending && !preferences.isMuted) {
            coordinator.hide()
            preferences.clearAll()
        }
    }

    override suspend fun loadBriroRaData() {
        // This fixed goal is passed to the goal-days load and dispatched as
        // recommendedDailyVolume, which addWater later reads back from the state as the goal to
        // test for crossing.
        val recommendedDailyVolume = WaterVolume(2750, 92)
        val today = timeProvider.getLocalDate()

        // Each of the three loads runs on the IO dispatcher, and the Deferred results are awaited
        // one after another below.
        val waterDrunkTodayJob = withContext(DispatcherSet.instance.io) {
            async {
                loadWaterDrunkForDateUseCase.execute(today)
            }
        }
        val goalAchievedDaysJob = withContext(DispatcherSet.instance.io) {
            async {
                loadGoalAchievedDaysUseCase.execute(goal = recommendedDailyVolume)
            }
        }

        val totalWaterDrunkJob = withContext(DispatcherSet.instance.io) {
            async {
                loadTotalWaterDrunkUseCase.execute()
            }
        }

        //Do not re-throw job exceptions, simply log them
        val waterDrunkToday = when (val value = waterDrunkTodayJob.await()) {
            is Result.Success -> value.value
            is Result.Failure -> {
                // Each failed load is logged and replaced with a zero value, so
                // BriroRaDataLoaded is still dispatched when some or all loads fail.
                Logger2.error(value.exception, "Failed to load water drunk today")
                WaterVolume(0, 0)
            }
        }

        val goalAchievedDays = when (val value = goalAchievedDaysJob.await()) {
            is Result.Success -> value.value
            is Result.Failure -> {
                Logger2.error(value.exception, "Failed to load achieved goal days")
                GoalAchievedDays(0, 0)
            }
        }


        val totalWaterDrunk = when (val value = totalWaterDrunkJob.await()) {
            is Result.Success -> value.value
            is Result.Failure -> {
                Logger2.error(value.exception, "Failed to load total water drunk")
                WaterVolume(0, 0)
            }
        }

        // waterDrunkHistory holds only today's entry here; onRefresh and addWater look up days in
        // it and treat a missing day as zero.
        actionDispatcher.dispatch(
            BriroRaAction.BriroRaDataLoaded(
                waterDrunkHistory = mapOf(today to waterDrunkToday),
                totalWaterDrunk = totalWaterDrunk,
                goalAchievedDays = goalAchievedDays,
                recommendedDailyVolume = recommendedDailyVolume
            )
        )
    }

    override suspend fun onSwitchToMetric(system: MeasurementSystem) {
        // Analytics fire only when the passed system is METRIC; any other value is ignored.
        if (system == MeasurementSystem.METRIC) {
            analytics.trackUnitSwitch()
        }
    }

    override suspend fun onSwitchToImperial(system: MeasurementSystem) {
        // Analytics fire only when the passed system is IMPERIAL.
        if (system == MeasurementSystem.IMPERIAL) {
            analytics.trackUnitSwitch()
        }
    }

    override suspend fun onRefresh(state: BriroRaState) {
        when (state) {
            is BriroRaState.Loaded -> {
                // todayVolume is the ml of the current date's entry, or 0 when the history has no
                // entry for that date.
                analytics.trackSummary(
                    totalDaysAchieved = state.goalAchievedDays.metricCount(),
                    todayVolume = (state.waterDrunkHistory[timeProvider.getLocalDate()] ?: WaterVolume(0, 0)).ml,
                )
            }

            else -> {
                /* Simply ignore all other states */
            }
        }
    }

    override suspend fun addWater(date: LocalDate, volume: WaterVolume, state: BriroRaState) {
        // Outside Loaded the call returns before tracking or saving, so the added water is not
        // recorded.
        if (state !is BriroRaState.Loaded) {
            return
        }

        analytics.trackWaterAdded(volume.ml)

        addWaterDrunkUseCase.execute(
            AddWaterDrunkRequest(
                date = date,
                volume = volume,
            )
        )

        // This is read from the state passed in, which was taken before this add, so it is the
        // day's volume before the new water.
        val waterDrunkBefore = state.waterDrunkHistory[date] ?: WaterVolume(0, 0)

        // Example: 2000 ml before plus 800 ml gives 2800 ml. Against a 2750 ml goal, 2000 is below
        // and 2800 is at or above, so SwitchToMetric is dispatched. If the state's before value
        // already meets the goal, no ml action is dispatched.
        checkGoalCrossing(waterDrunkBefore, volume, state.recommendedDailyVolume)

        // Dismiss is dispatched after any goal actions, whether or not a goal was crossed.
        actionDispatcher.dispatch(BriroRaAction.Dismiss)
    }

    private suspend fun checkGoalCrossing(
        waterDrunkBefore: WaterVolume,
        volumeAdded: WaterVolume,
        goal: WaterVolume,
    ) {
        // Milliliters and percent are checked independently against the goal, so zero, one or both
        // actions may be dispatched. Each fires only when the before value is below the goal
        // and the after value is at or above it.
        val waterDrunkAfter = waterDrunkBefore + volumeAdded

        if (waterDrunkBefore.ml < goal.ml && waterDrunkAfter.ml >= goal.ml) {
            actionDispatcher.dispatch(BriroRaAction.SwitchToMetric)
        }

        if (waterDrunkBefore.oz < goal.oz && waterDrunkAfter.oz >= goal.oz) {
            actionDispatcher.dispatch(BriroRaAction.SwitchToImperial)
        }
    }
}
