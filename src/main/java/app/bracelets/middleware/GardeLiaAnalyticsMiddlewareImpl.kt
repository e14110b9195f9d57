/*
 * Handles daily recap actions for a band, mostly by turning recap state into analytics events,
 * with some navigation and persistence. Most handlers first require the recap state to be
 * Available, and return silently otherwise. They then build a summary type from the recap day's
 * step total and the user's step goal. They also count the days between that recap day and today,
 * and send one event. hideRecap also navigates, and loadRecapData stores the last seen recap day.
 * fetchRecapState works out the last recap day from sync state, then dispatches it as an action
 * and persists it.
 */
package app.bracelets.middleware

import app.redux.ActionDispatcher
import app.analytics.events5.DailyRecapBlockTapEvent
import app.analytics.events5.DailyRecapBlockViewEvent
import app.analytics.events5.DailyRecapCloseTapEvent
import app.analytics.events5.DailyRecapScreenViewEvent
import app.analytics.events5.DailyRecapTipTapEvent
import app.band.state.BraceletsState
import app.band.state.RecapAvailabilityState
import app.band.state.SyncState
import app.bracelet.GardeLiaActions
import app.bracelets.mapping2.BraceletsConditions
import app.bracelets.mapping2.SleepRecapFactory
import app.domain.model.TimeProvider
import band.storage.BandDailyRecapDataStore
import analytics8.BraceletAnalytics
import analytics8.emptyStateToString as asSectionStatus
import analytics8.automaticModeToString as asSmartNotificationsStatus
import analytics8.recapSummaryTypeToString as asString
import analytics8.recapSectionToString as asString
import analytics8.recapTipToString as asString
import analytics.bracelet.GardeLiaAction
import bracelets.di.PolicyNavigator
import gardelia.mappers.GardeLiaSummaryTypeMapper
import hardware.state.HardwareState
import profilesync.LoadState
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaSection
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaTip
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * bandDailyRecapDataStore and actionDispatcher are internal, not private, so other code in the
 * module can reach them through this instance.
 */
internal class GardeLiaAnalyticsMiddlewareImpl(
    private val timeProvider: TimeProvider,
    internal val bandDailyRecapDataStore: BandDailyRecapDataStore,
    internal val actionDispatcher: ActionDispatcher,
    private val coordinator: PolicyNavigator,
    private val analytics: BraceletAnalytics,
    private val recapAnalyticsMapper: BraceletsConditions,
    private val tipsAnalyticsMapper: SleepRecapFactory,
    private val gardeLiaSummaryTypeMapper: GardeLiaSummaryTypeMapper,
) : GardeLiaActions {

    /**
     * withContext suspends the caller until the continuation's run() has finished on the IO
     * dispatcher.
     */
    override suspend fun fetchRecapSections() {
        withContext(Dispatchers.IO) {
            LoadBandDailyRecapContinuation(this@GardeLiaAnalyticsMiddlewareImpl).run()
        }
    }

    override fun showRecap(
        userPropertiesState: LoadState,
        braceletsState: BraceletsState,
        recapSection: GardeLiaSection,
    ) {
        // A recap that is not Available gives no event at all.
        val recapState = braceletsState.dailyRecapState as? RecapAvailabilityState.Available ?: return

        // get data
        val lastDayWithRecap = recapState.lastDayWithRecap
        val currentDay = timeProvider.getLocalDate()
        // This is null when no step entry exists for the recap day; the mapper then receives a
        // null value.
        val dailySteps = braceletsState.healthData.dailySteps[lastDayWithRecap]
        // This is null while user properties are not loaded, so the summary type is mapped without
        // a goal.
        val stepsGoal = userPropertiesState.getLoadedOrNull()?.user?.targetStepsCount

        // map analytics
        val recapSummaryType = gardeLiaSummaryTypeMapper.mapToSummaryType(
            value = dailySteps?.totalSteps,
            goal = stepsGoal
        )
        // The openedFrom field of the event is taken from isFirstTimeSeen.
        val smartNotificationsAreOn = recapState.isFirstTimeSeen

        // Example: a recap day one day before today gives 1. A recap day later than today gives a
        // negative count.
        val daysAgo = ChronoUnit.DAYS.between(lastDayWithRecap, currentDay)
        analytics.trackEvent(
            DailyRecapBlockTapEvent(
                summary = recapSummaryType.asString(),
                openedFrom = smartNotificationsAreOn.asSmartNotificationsStatus(),
                dataType = recapSection.asString(),
                daysFromCurrentDay = daysAgo.toString()
            )
        )
    }

    override fun hideRecap(
        braceletsState: BraceletsState,
        userPropertiesState: LoadState,
    ) {
        val recapState = braceletsState.dailyRecapState as? RecapAvailabilityState.Available ?: return

        // handle smart notification navigation
        val smartNotificationsAreOn = recapState.isFirstTimeSeen
        // The same flag that feeds openedFrom chooses the navigation. When true, notification
        // settings open with argument false; otherwise the back stack is popped. Navigation runs
        // before the event is built, so it happens even if mapping later throws.
        if (smartNotificationsAreOn) {
            coordinator.navigator.openNotificationSettings(false)
        } else {
            coordinator.navigator.navController.popBackStack()
        }

        // get data for event analytics
        val currentDay = timeProvider.getLocalDate()
        val lastDayWithRecap = recapState.lastDayWithRecap
        val dailySteps = braceletsState.healthData.dailySteps[lastDayWithRecap]
        val stepsGoal = userPropertiesState.getLoadedOrNull()?.user?.targetStepsCount

        // map analytics
        val recapSummaryType = gardeLiaSummaryTypeMapper.mapToSummaryType(
            value = dailySteps?.totalSteps,
            goal = stepsGoal
        )
        // The count is computed the same way as in showRecap.
        val daysAgo = ChronoUnit.DAYS.between(lastDayWithRecap, currentDay)
        analytics.trackEvent(
            DailyRecapCloseTapEvent(
                summary = recapSummaryType.asString(),
                openedFrom = smartNotificationsAreOn.asSmartNotificationsStatus(),
                daysFromCurrentDay = daysAgo.toString()
            )
        )
    }

    /**
     * Only clears the stored last seen recap day; it sends no event and leaves recap state
     * untouched.
     */
    override suspend fun fetchRecapTip() {
        bandDailyRecapDataStore.resetLastSeenRecapDay()
    }

    override fun showRecapTip(
        braceletsState: BraceletsState,
        userPropertiesState: LoadState,
        recapSection: GardeLiaSection,
        tip: GardeLiaTip,
    ) {
        // Tip taps on a recap that is not Available are not tracked.
        val recapState = braceletsState.dailyRecapState as? RecapAvailabilityState.Available ?: return

        // get data
        val currentDay = timeProvider.getLocalDate()
        val lastDayWithRecap = recapState.lastDayWithRecap
        val dailySteps = braceletsState.healthData.dailySteps[lastDayWithRecap]
        val stepsGoal = userPropertiesState.getLoadedOrNull()?.user?.targetStepsCount

        // map analytics
        val recapSummaryType = gardeLiaSummaryTypeMapper.mapToSummaryType(
            value = dailySteps?.totalSteps,
            goal = stepsGoal
        )
        val smartNotificationsAreOn = recapState.isFirstTimeSeen
        // The recap section and the tip are both sent alongside the shared summary, openedFrom and
        // day-count fields.
        val daysAgo = ChronoUnit.DAYS.between(lastDayWithRecap, currentDay)

        analytics.trackEvent(
            DailyRecapTipTapEvent(
                summary = recapSummaryType.asString(),
                dataType = recapSection.asString(),
                openedFrom = smartNotificationsAreOn.asSmartNotificationsStatus(),
                tip = tip.asString(),
                daysFromCurrentDay = daysAgo.toString()
            )
        )
    }

    override suspend fun loadRecapData(
        braceletsState: BraceletsState,
        userPropertiesState: LoadState,
    ) {
        // The store is written only for an Available recap. For any other state, the last seen day
        // stays as it was.
        val recapState = braceletsState.dailyRecapState as? RecapAvailabilityState.Available ?: return

        // set last day seen
        val lastDayWithRecap = recapState.lastDayWithRecap
        // The day is persisted before any analytics work, so it stays saved even if mapping or
        // tracking fails afterwards.
        bandDailyRecapDataStore.setLastSeenRecapDay(lastDayWithRecap)

        // get data
        val currentDay = timeProvider.getLocalDate()
        val dailySteps = braceletsState.healthData.dailySteps[lastDayWithRecap]
        val stepsGoal = userPropertiesState.getLoadedOrNull()?.user?.targetStepsCount

        // map analytics
        val recapSummaryType = gardeLiaSummaryTypeMapper.mapToSummaryType(
            value = dailySteps?.totalSteps,
            goal = stepsGoal
        )

        // check empty sections
        val stepsSectionIsEmpty = dailySteps?.totalSteps?.let { it <= 0 } ?: true
        // Steps count as empty when there is no entry or the total is zero or less. Sleep
        // emptiness comes from checkSleepConditions. The heart-rate field uses
        // isNextDayDataMissing.
        val sleepSectionIsEmpty = recapAnalyticsMapper.checkSleepConditions(braceletsState, userPropertiesState)
        val nextDayDataIsMissing = recapAnalyticsMapper.isNextDayDataMissing(braceletsState)

        // get shown tips
        val tips = tipsAnalyticsMapper.getTips(userPropertiesState, braceletsState)

        val smartNotificationsAreOn = recapState.isFirstTimeSeen
        // Converting to Int keeps the printed value the same as in the other handlers for any
        // realistic day span.
        val daysAgo = ChronoUnit.DAYS.between(lastDayWithRecap, currentDay).toInt()
        // caloriesData is always the literal "empty". Tips are joined with commas and no spaces,
        // so two tips give "a,b" and no tips give an empty string.
        analytics.trackEvent(
            DailyRecapScreenViewEvent(
                summary = recapSummaryType.asString(),
                stepsData = stepsSectionIsEmpty.asSectionStatus(),
                caloriesData = "empty",
                sleepData = sleepSectionIsEmpty.asSectionStatus(),
                heartRateData = nextDayDataIsMissing.asSectionStatus(),
                openedFrom = smartNotificationsAreOn.asSmartNotificationsStatus(),
                tipShown = tips.joinToString(separator = ",") { it.asString() },
                daysFromCurrentDay = daysAgo.toString()
            )
        )
    }

    override fun dismissRecap(
        userPropertiesState: LoadState,
        braceletsState: BraceletsState,
        recapSection: GardeLiaSection,
    ) {
        // Only HEART_RATE and SLEEP sections produce a block-view event. Any other section returns
        // before any state is read.
        if (recapSection != GardeLiaSection.HEART_RATE && recapSection != GardeLiaSection.SLEEP) return
        val recapState = braceletsState.dailyRecapState as? RecapAvailabilityState.Available ?: return
        val lastDayWithRecap = recapState.lastDayWithRecap
        val currentDay = timeProvider.getLocalDate()
        val dailySteps = braceletsState.healthData.dailySteps[lastDayWithRecap]
        val stepsGoal = userPropertiesState.getLoadedOrNull()?.user?.targetStepsCount
        val recapSummaryType = gardeLiaSummaryTypeMapper.mapToSummaryType(
            value = dailySteps?.totalSteps,
            goal = stepsGoal
        )
        val smartNotificationsAreOn = recapState.isFirstTimeSeen
        // Emptiness is checked per section, using the same mapper calls that loadRecapData uses
        // for its sleep and heart-rate fields. The else branch makes the when exhaustive as an
        // expression.
        val sectionIsEmpty = when (recapSection) {
            GardeLiaSection.SLEEP -> recapAnalyticsMapper.checkSleepConditions(braceletsState, userPropertiesState)
            GardeLiaSection.HEART_RATE -> recapAnalyticsMapper.isNextDayDataMissing(braceletsState)
            else -> return
        }
        val daysAgo = ChronoUnit.DAYS.between(lastDayWithRecap, currentDay)
        // The event carries a single section's status in data, unlike the screen-view event, which
        // carries all sections.
        analytics.trackEvent(
            DailyRecapBlockViewEvent(
                summary = recapSummaryType.asString(),
                openedFrom = smartNotificationsAreOn.asSmartNotificationsStatus(),
                data = sectionIsEmpty.asSectionStatus(),
                dataType = recapSection.asString(),
                daysFromCurrentDay = daysAgo.toString()
            )
        )
    }

    override suspend fun fetchRecapState(
        hardwareState: HardwareState,
        syncState: SyncState,
    ) {
        // The whole check, dispatch and store write run on the IO dispatcher.
        withContext(Dispatchers.IO) {
            val lastSyncedDay = syncState.lastSyncedDay
            // All three conditions must hold; if any fails, nothing is dispatched or stored. The
            // null check also lets lastSyncedDay be used without a null assertion.
            if (hardwareState.hasBandConfig &&
                syncState.hasSyncedDay &&
                lastSyncedDay != null
            ) {
                // The recap covers the day before the last synced day; a last synced day of today
                // gives yesterday.
                val lastDayWithRecap = lastSyncedDay.minusDays(1)
                // The action is dispatched before the store write. The in-memory state updates
                // even if persisting later fails.
                actionDispatcher.dispatch(
                    GardeLiaAction.UpdateLastDayWithRecap(
                        lastDayWithRecap = lastDayWithRecap
                    )
                )
                bandDailyRecapDataStore.setLastDayWithRecap(lastDayWithRecap)
            }
        }
    }
}
