package app.steps.stats

import app.di.factory8.SaveStepsDataForPeriodUseCase
import app.domain.model.TimeProvider
import app.factories6.FeatureAccessState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import health.sync.SyncDataFetcher
import health.sync.model.StepStatisticsUserData
import health.sync.model.SyncDailyStepsStatsRequest
import healthmetrics.StepsAction
import profilesync.LoadState
import usecase.Result

/**
 * The steps activity history stats middleware (StepTrackerFlowStore.stepsActivityHistoryStatsMiddleware):
 * on SendStepsStats it sends the daily steps statistics of the last week with the user's data, and
 * tells the sync worker the outcome (StepsStatsSynced / StepsStatsSyncFailed). With the stats
 * collection feature off there is nothing to send.
 */
class StepsActivityHistoryStatsMiddlewareImpl(
    private val saveStepsDataForPeriodUseCase: SaveStepsDataForPeriodUseCase,
    private val timeProvider: TimeProvider,
    private val actionDispatcher: ActionDispatcher,
) : SyncDataFetcher {

    override suspend fun fetchDataPoint(featureAccess: FeatureAccessState, userProperties: LoadState.Loaded) {
        if (!featureAccess.isEnabled(Feature.STEPS_STATS_COLLECTION)) {
            actionDispatcher.dispatch(StepsAction.StepsStatsSynced)
            return
        }
        val today = timeProvider.getLocalDate()
        val metrics = userProperties.user.buildMetrics(today)
        val request = SyncDailyStepsStatsRequest(
            startDate = today.minusDays(STATS_PERIOD_DAYS),
            endDate = today,
            statsUserData = StepStatisticsUserData(
                gender = metrics.gender.id,
                age = metrics.age,
                weightKg = metrics.weight,
                heightCm = metrics.height,
                stepsGoal = metrics.targetStepsCount,
            ),
            syncTime = timeProvider.getOffsetDateTime(),
        )
        when (saveStepsDataForPeriodUseCase.execute(request)) {
            is Result.Success -> actionDispatcher.dispatch(StepsAction.StepsStatsSynced)
            is Result.Failure -> actionDispatcher.dispatch(StepsAction.StepsStatsSyncFailed)
        }
    }

    private companion object {
        const val STATS_PERIOD_DAYS = 7L
    }
}
