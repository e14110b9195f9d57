/*
 * Builds the walking card for the today screen from the app, step tracker, user and device
 * settings states, or returns null when no card should show. A call first requires loaded user
 * properties, then branches on the step tracker state: supported trackers with loaded data give a
 * progress card, and trackers that lack data sources give a card prompting the user to turn on
 * tracking. Limitations and the idle state give no card. Step counts are formatted with the custom
 * locale from device settings, or else the system locale.
 */
package app.today.soltebex

import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.healthmetrics.steps.StepTrackerUnsupportedReason
import healthmetrics.steps.state.DataState2
import healthmetrics.steps.state.StepTrackerState2
import com.jalvivo.workoutme.R
import java.util.Locale
import actions.ActionFlow
import devicesettings.DeviceSettingsState
import devicesettings.LocaleSettingsState
import format.NumberFormatter
import profilesync.LoadState
import profilesync.UserState
import app.today.soltebex.SolteBexItems as AppState

class StepTrackerItemMapper(
    private val appState: AppState,
    private val stepsMetricsState: StepTrackerState2,
    private val userStateHolder: UserState,
    private val deviceSettingsState: DeviceSettingsState
) : (FendaDexTabs) -> TodayItemState.ContentItemState.WalkingContent? {

    override fun invoke(focus: FendaDexTabs): TodayItemState.ContentItemState.WalkingContent? {
        val localization = appState.walkingItemFactory.localizationProvider
        val user = userStateHolder.userPropertiesState
        // Falls back to the system locale when the device settings carry none
        val locale = (deviceSettingsState.localeSettingsState as? LocaleSettingsState.CustomLocale)?.locale
            ?: Locale.getDefault()

        // The locale is resolved before this check, but no card is built until the user properties
        // are loaded, since the step goal comes from them.
        if (user !is LoadState.Loaded) return null

        val walkingItem = when (stepsMetricsState) {
            is StepTrackerState2.Supported -> {
                // Any step data state other than Loaded yields no card rather than a card with
                // placeholder numbers.
                val stepsMetricsData = stepsMetricsState.dataState as? DataState2.Loaded ?: return null
                val dateToday = deviceSettingsState.dateTimeAccessor.currentDateTime().toLocalDate()
                // Entries are keyed by local date, so "today" follows the device's date and time
                // accessor. A missing entry counts as 0 steps.
                val todayEntry = stepsMetricsData.entries[dateToday]
                val steps = todayEntry?.totalSteps() ?: 0
                val stepsGoal = user.user.targetStepsCount
                val caption = localization.getString(R.string.today_walk)
                val description = null
                // For example, 7500 steps against a goal of 10000 gives progress 0.75 and leaves
                // the card unchecked. A goal of 0 makes the card checked, with a progress of NaN
                // at 0 steps and Infinity above that.
                val checked = steps >= stepsGoal
                val stats = StatsState.StatsWithProgress(
                    currentValue = NumberFormatter.formatGroupedNumber(steps, locale),
                    progress = steps.toFloat() / stepsGoal.toFloat(),
                    goalValue = NumberFormatter.formatGroupedNumber(stepsGoal, locale)
                )
                val imageProps = ImageSource.LocalImageSource(R.drawable.img_walk_grey)
                // A click runs the walking lambda built from the app's walking item factory.
                val actionFlow = ActionFlow<suspend () -> Unit>(null) { WalkingItemLambda(appState.walkingItemFactory)() }

                SolteBexItemProps(
                    tag = "StepTracker",
                    title = caption,
                    checked = checked,
                    description = description,
                    actionText = null,
                    statsProps = stats,
                    imageProps = imageProps,
                    onClick = actionFlow
                )
            }
            is StepTrackerState2.NotSupported -> {
                when (stepsMetricsState.reason) {
                    // Under tracking limitations, the card is hidden entirely.
                    StepTrackerUnsupportedReason.LIMITATIONS -> null
                    StepTrackerUnsupportedReason.NO_AVAILABLE_DATA_SOURCES -> {
                        val caption = localization.getString(R.string.today_walk)
                        // With no tracker data, the description shows the step goal in place of
                        // progress stats.
                        val description = localization.getString(
                            R.string.today_your_goal,
                            NumberFormatter.formatGroupedNumber(
                                user.user.targetStepsCount,
                                locale
                            )
                        )
                        val actionText = localization.getString(R.string.today_turn_on_tracking)
                        val imageProps = ImageSource.LocalImageSource(R.drawable.img_walk_grey)
                        // This branch uses a separate lambda, so its click handling is distinct
                        // from the supported card's.
                        val actionFlow = ActionFlow<suspend () -> Unit>(null) { WalkingItemLambda2(appState.walkingItemFactory)() }

                        SolteBexItemProps(
                            tag = "StepTracker",
                            title = caption,
                            checked = false,
                            description = description,
                            actionText = actionText,
                            statsProps = null,
                            imageProps = imageProps,
                            onClick = actionFlow
                        )
                    }
                }
            }
            StepTrackerState2.Idle -> null
        }
        // Both card kinds are wrapped under the same "StepTracker" tag that the props carry.
        return if (walkingItem != null) {
            TodayItemState.ContentItemState.WalkingContent(walkingItem, "StepTracker")
        } else null
    }
}
