/*
 * Turns statistics-screen requests into Redux actions and analytics events. Loading may start
 * onboarding first and then always dispatches the two load actions. Refreshing can log a swipe
 * event, then dispatches a fixed series of refresh actions, one per health metric, all tagged with
 * the fitness screen and app source. Card updates and weight saves only send analytics events and
 * dispatch nothing. The class keeps no mutable state beyond its injected tracker, dispatcher and
 * clock.
 */
package app.moretab.redux

import app.analytics.bracelet.BandStatisticsScreenViewEvent
import app.analytics.events4.LogWeightSaveTapEvent
import app.analytics.events4.StatisticsScreenViewEvent
import app.analytics.events4.UpdateStatisticsSwipeEvent
import app.analytics4.ConnectBandTracker
import app.analytics4.toOpenStatisticsSourceName
import app.analytics4.toStatisticsCardStatusName
import analytics.bracelet.BandAction2
import healthmetrics.Load
import healthmetrics.LoadDefault
import app.domain.model.TimeProvider
import app.onboarding.StartOnboardingAction
import app.redux.ActionDispatcher
import app.statistics.StatisticsSideEffects
import com.jalvivo.obvibex.domainbracelets.model.BandLocalStoreRequestSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.StatisticsCardStatus
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen.FITNESS_SCREEN
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource.APP
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource
import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorSource
import healthmetrics.BodyFatAction
import healthmetrics.DateRangeMode
import healthmetrics.HealthConnectAction
import healthmetrics.HealthDataAction
import healthmetrics.HealthDebugAction
import healthmetrics.HistoryAction
import healthmetrics.SleepDashboardAction
import healthmetrics.StepsAction
import healthmetrics.WeightAction
import profilesync.LoadState
import profilesync.isLowProgressState

/**
 * Every analytics call goes through moreTabAnalytics.analytics and passes null as the second
 * argument. timeProvider supplies the refresh timestamps and the weight-log date.
 */
internal class FitnessStatisticsMiddlewareImpl(
    private val moreTabAnalytics: ConnectBandTracker,
    private val actionDispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider,
) : StatisticsSideEffects {

    /**
     * Onboarding starts only when isLowProgressState reports true for the given state. Even then,
     * Load and LoadDefault are still dispatched afterwards in that order, so the statistics data
     * loads either way.
     */
    override suspend fun loadStatistics(userPropertiesState: LoadState) {
        if (userPropertiesState.isLowProgressState()) {
            actionDispatcher.dispatch(StartOnboardingAction(SyroNorSource.Statistics))
        }
        actionDispatcher.dispatch(Load())
        actionDispatcher.dispatch(LoadDefault())
    }

    /**
     * Builds a screen-view event from plain strings. For example, bandConnected=false,
     * hasChartData=false and count=null give connected "no", chart "locked_chart" and weightGoal
     * "none", while count=3 gives weightGoal "3". workoutDataStatus and weightDataStatus are sent
     * as "not_empty" whatever the inputs are.
     */
    override fun updateStatisticsCards(
        source: OpenStatisticsSource,
        bandConnected: Boolean,
        hasChartData: Boolean,
        stepsDataStatus: StatisticsCardStatus,
        sleepDataStatus: StatisticsCardStatus,
        heartRateDataStatus: StatisticsCardStatus,
        accessSource: HealthConnectAccessSource,
        count: Int?,
    ): Unit? {
        val tracker = moreTabAnalytics.analytics
        // STATISTICS_TAB and MORE_TAB build the same StatisticsScreenViewEvent and differ only in
        // statisticsSource, "tab" versus "more". A change to one branch usually needs the same
        // change in the other.
        when (source) {
            OpenStatisticsSource.STATISTICS_TAB -> {
                tracker.track(
                    StatisticsScreenViewEvent(
                        statisticsSource = "tab",
                        connected = if (bandConnected) "yes" else "no",
                        stepsDataStatus = stepsDataStatus.toStatisticsCardStatusName(),
                        weightGoal = count?.toString() ?: "none",
                        workoutDataStatus = "not_empty",
                        weightDataStatus = "not_empty",
                        chart = if (hasChartData) "not_empty" else "locked_chart",
                        sleepDataStatus = sleepDataStatus.toStatisticsCardStatusName(),
                        healthConnectAccessSource = when (accessSource) {
                            // This when is used as a value, so Kotlin requires it to cover every
                            // HealthConnectAccessSource constant. A new constant stops compilation
                            // until it is mapped here and in the other two copies.
                            HealthConnectAccessSource.AVAILABLE -> "available"
                            HealthConnectAccessSource.HIDDEN -> "hidden"
                            HealthConnectAccessSource.PARTIAL_LOCKED -> "partial_locked"
                            HealthConnectAccessSource.LOCKED -> "locked"
                        },
                        heartRateDataStatus = heartRateDataStatus.toStatisticsCardStatusName(),
                    ),
                    null,
                )
            }
            OpenStatisticsSource.MORE_TAB -> {
                tracker.track(
                    StatisticsScreenViewEvent(
                        statisticsSource = "more",
                        connected = if (bandConnected) "yes" else "no",
                        stepsDataStatus = stepsDataStatus.toStatisticsCardStatusName(),
                        weightGoal = count?.toString() ?: "none",
                        workoutDataStatus = "not_empty",
                        weightDataStatus = "not_empty",
                        chart = if (hasChartData) "not_empty" else "locked_chart",
                        sleepDataStatus = sleepDataStatus.toStatisticsCardStatusName(),
                        healthConnectAccessSource = when (accessSource) {
                            HealthConnectAccessSource.AVAILABLE -> "available"
                            HealthConnectAccessSource.HIDDEN -> "hidden"
                            HealthConnectAccessSource.PARTIAL_LOCKED -> "partial_locked"
                            HealthConnectAccessSource.LOCKED -> "locked"
                        },
                        heartRateDataStatus = heartRateDataStatus.toStatisticsCardStatusName(),
                    ),
                    null,
                )
            }
            // Band info sends a different event type that has no statisticsSource field. The
            // source is implied by the event itself.
            OpenStatisticsSource.BAND_INFO -> {
                tracker.track(
                    BandStatisticsScreenViewEvent(
                        connected = if (bandConnected) "yes" else "no",
                        stepsDataStatus = stepsDataStatus.toStatisticsCardStatusName(),
                        weightGoal = count?.toString() ?: "none",
                        workoutDataStatus = "not_empty",
                        weightDataStatus = "not_empty",
                        chart = if (hasChartData) "not_empty" else "locked_chart",
                        healthConnectAccessSource = when (accessSource) {
                            HealthConnectAccessSource.AVAILABLE -> "available"
                            HealthConnectAccessSource.HIDDEN -> "hidden"
                            HealthConnectAccessSource.PARTIAL_LOCKED -> "partial_locked"
                            HealthConnectAccessSource.LOCKED -> "locked"
                        },
                        sleepDataStatus = sleepDataStatus.toStatisticsCardStatusName(),
                        heartRateDataStatus = heartRateDataStatus.toStatisticsCardStatusName(),
                    ),
                    null,
                )
            }
        }
        // The declared return type is nullable, but this path always returns Unit and never null.
        return Unit
    }

    /**
     * Refresh requests are only dispatched here. The method does not wait for their results, so
     * their order only decides the order in which the dispatcher receives them.
     */
    override suspend fun refreshStatistics(
        shouldTrack: Boolean,
        source: OpenStatisticsSource,
    ) {
        // The swipe event is logged only when shouldTrack is true, and it names the source through
        // toOpenStatisticsSourceName. The refresh dispatches below run regardless.
        if (shouldTrack) {
            moreTabAnalytics.analytics.track(
                UpdateStatisticsSwipeEvent(source.toOpenStatisticsSourceName()),
                null,
            )
        }
        // Asks for band health data from the local store, tagged with the OTHER request source.
        actionDispatcher.dispatch(BandAction2.HealthDataAction.RequestHealthDataFromLocalStore(BandLocalStoreRequestSource.OTHER))
        actionDispatcher.dispatch(StepsAction.RefreshStepTrackerData(DateRangeMode.DefaultDateRange, FITNESS_SCREEN, APP))
        actionDispatcher.dispatch(HealthConnectAction.RefreshWorkout(FITNESS_SCREEN, APP))
        actionDispatcher.dispatch(HealthConnectAction.RefreshBurntCalories(FITNESS_SCREEN, APP))
        // Reads the clock separately for this action and for the HRV action below. The two
        // timestamps can differ if a millisecond passes between the calls.
        actionDispatcher.dispatch(HealthDataAction.RefreshAggregatedHeartRateData(
            dateRange = DateRangeMode.DefaultDateRange,
            timestamp = timeProvider.getCurrentTimeMillis(),
            syncScreen = FITNESS_SCREEN,
            syncSource = APP,
        ))
        actionDispatcher.dispatch(HealthDebugAction.RefreshAggregatedHrvData(
            dateRange = DateRangeMode.DefaultDateRange,
            timestamp = timeProvider.getCurrentTimeMillis(),
            syncScreen = FITNESS_SCREEN,
            syncSource = APP,
        ))
        // Weight and body fat use ExtendedDateRange, while every other metric here uses
        // DefaultDateRange.
        actionDispatcher.dispatch(WeightAction.RefreshAggregatedWeightData(DateRangeMode.ExtendedDateRange, FITNESS_SCREEN, APP))
        actionDispatcher.dispatch(BodyFatAction.RefreshAggregatedBodyFatData(DateRangeMode.ExtendedDateRange, FITNESS_SCREEN, APP))
        actionDispatcher.dispatch(SleepDashboardAction.RefreshAggregatedSleepSessionData(
            dateRange = DateRangeMode.DefaultDateRange,
            syncScreen = FITNESS_SCREEN,
            syncSource = APP,
        ))
        // Dispatched last and without screen or source arguments, after all the metric refreshes.
        actionDispatcher.dispatch(HistoryAction.SyncFromExternalSource)
    }

    /**
     * Logs the event only when the state is LoadState.Loaded; any other state returns without
     * doing anything. For example, a pelviRo of 80.0 and a weight of 78.5 give result "78.5" and
     * delta "-1.5".
     */
    override fun logWeight(
        userPropertiesState: LoadState,
        weight: Double,
    ) {
        if (userPropertiesState is LoadState.Loaded) {
            val startWeightKg = userPropertiesState.user.pelviRo
            val currentWeight = weight
            // The delta is the new weight minus pelviRo, so a loss comes out negative. It is sent
            // as Double.toString, with no rounding.
            val weightDiff = currentWeight - startWeightKg
            // The date is sent through the toString of the value from getLocalDate.
            val date = timeProvider.getLocalDate()

            moreTabAnalytics.analytics.track(
                LogWeightSaveTapEvent(
                    screenName = "statistics_screen",
                    from = "statistics",
                    logType = "add",
                    date = date.toString(),
                    result = currentWeight.toString(),
                    delta = weightDiff.toString(),
                ),
                null,
            )
        }
    }
}
