/*
 * Groups the dependencies the band screen's mapping code reads, and turns a tapped insight source
 * into a single navigation action. MyBandViewStateMapper only stores its collaborators; the
 * handler classes reach into it for actionDispatcher. dispatchInsightOpen checks a feature flag
 * for some sources and either dispatches the dedicated statistics action and returns early, or
 * falls through to the generic OpenStatistics action.
 */
package app.bracelets.mapping

import gardelia.mappers.GardeLiaCardViewStateMapper
import analytics.bracelet.BraceletsScreenAction
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.InsightItemOpenStatisticsSource
import app.redux.ActionDispatcher
import app.factories6.FeatureAccessState
import healthconnect.HealthConnectBannerTypeProvider
import java.time.Duration
import sleep.DailySleepProvider
import sleepscore.SleepScoreProvider
import app.domain.model.TimeProvider

class MyBandViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val lastSyncToStringMapper: RelativeTimeFormatter,
    val recapCardViewStateMapper: GardeLiaCardViewStateMapper,
    val timeProvider: TimeProvider,
    val sleepScoreProvider: SleepScoreProvider,
    val dailySleepProvider: DailySleepProvider,
    val healthConnectBannerTypeProvider: HealthConnectBannerTypeProvider,
    val stepsDistanceCalculator: StepsDistanceCalculator
) {

    companion object {
        /**
         * Eight hours, kept in the companion object so it is one shared value rather than one per
         * instance.
         */
        val SYNC_INTERVAL: Duration = Duration.ofHours(8)
    }
}

// Opens the dedicated statistics screen when it is available, otherwise the generic one for the source.
suspend fun dispatchInsightOpen(
    mapper: MyBandViewStateMapper,
    source: InsightItemOpenStatisticsSource,
    featureFlags: FeatureAccessState
) {
    val actionDispatcher = mapper.actionDispatcher
    when (source) {
        // With the steps dashboard flag off, STEPS leaves the when without returning and reaches
        // the generic action below, giving OpenStatistics(STEPS).
        InsightItemOpenStatisticsSource.STEPS -> if (featureFlags.isEnabled(Feature.BAND_STEPS_STATS_DASHBOARDS)) {
            actionDispatcher.dispatch(BraceletsScreenAction.OpenStepsStatistics)
            // This return is what stops the generic OpenStatistics below from also being
            // dispatched; the other branches rely on theirs in the same way.
            return
        }
        InsightItemOpenStatisticsSource.HEART_RATE -> if (featureFlags.isEnabled(Feature.BAND_HEART_RATE_STATS_DASHBOARD)) {
            actionDispatcher.dispatch(BraceletsScreenAction.OpenHeartRateStatistics)
            return
        }
        // SLEEP checks no flag, so it opens the dedicated sleep screen on every call.
        InsightItemOpenStatisticsSource.SLEEP -> {
            actionDispatcher.dispatch(BraceletsScreenAction.OpenSleepStatistics)
            return
        }
        InsightItemOpenStatisticsSource.STRESS_LEVEL -> if (featureFlags.isEnabled(Feature.STRESS_LEVEL)) {
            actionDispatcher.dispatch(BraceletsScreenAction.OpenStressStatistics)
            return
        }
        else -> {}
    }
    // Reached only when no branch returned, that is, a disabled flag or a source with no case of
    // its own, so each call dispatches exactly one action.
    actionDispatcher.dispatch(BraceletsScreenAction.OpenStatistics(source))
}
