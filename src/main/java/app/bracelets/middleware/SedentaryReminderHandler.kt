package app.bracelets.middleware

import analytics.bracelet.BandAction2
import analytics8.AnalyticsValueMapper
import analytics8.BraceletAnalytics
import app.bracelet.DeviceStateActions
import app.bracelets.GetSedentaryReminderConfigUseCase
import app.factories6.FeatureAccessState
import app.redux.ActionDispatcher
import app.result.Result
import app.analytics.events5.BandSedentaryReminderBackTapEvent
import app.analytics.events5.BandSedentaryReminderPopupTapEvent
import app.analytics.events5.BandSedentaryReminderSwitchTapEvent
import bracelets.di.PolicyNavigator
import com.jalvivo.obvibex.featureflags.domain.model.Feature

class SedentaryReminderHandler(
    private val actionDispatcher: ActionDispatcher,
    private val getSedentaryReminderConfigUseCase: GetSedentaryReminderConfigUseCase,
    private val analytics: BraceletAnalytics,
    private val coordinator: PolicyNavigator
) : DeviceStateActions {

    /**
     * Dismissing the popup only records the tap. No state is changed here.
     */
    override fun dismissDialog() {
        analytics.tracker.trackEvent(BandSedentaryReminderPopupTapEvent, null)
    }

    /**
     * The switch tap is recorded as "on" or "off". Visibility itself is not changed here.
     */
    override fun setProgressVisible(value: Boolean) {
        analytics.tracker.trackEvent(BandSedentaryReminderSwitchTapEvent(if (value) "on" else "off"), null)
    }

    override suspend fun loadDeviceSettings(featureAccessState: FeatureAccessState) {
        // The config is fetched only when the feature is enabled, and a failed fetch dispatches
        // nothing.
        if (featureAccessState.isEnabled(Feature.SEDENTARY_REMINDER)) {
            when (val result = getSedentaryReminderConfigUseCase()) {
                is Result.Success -> {
                    val config = result.value
                    actionDispatcher(
                        BandAction2.SedentaryReminderConfigReceived(
                            config.interval,
                            config.startHour,
                            config.endHour,
                            config.isEnabled
                        )
                    )
                }

                else ->{}
            }
        }
    }

    override fun setDeviceGoals(
        interval: Int,
        startHour: Int,
        endHour: Int,
        isEnabled: Boolean,
        settingsChanged: Boolean
    ) {

        // The range wraps past midnight, so start 22 and end 6 give (6 - 22 + 24) % 24 = 8 hours,
        // or 480 minutes. Equal hours give 0.
        val durationInMinutes = (endHour - startHour + 24) % 24 * 60

        analytics.tracker.trackEvent(
            BandSedentaryReminderBackTapEvent(
                reminderStatus = if (isEnabled) "on" else "off",
                intervalBetweenNotifications = AnalyticsValueMapper.optionalIntegerToString(isEnabled,interval),
                startTime = AnalyticsValueMapper.optionalIntegerToString(isEnabled,startHour),
                endTime = AnalyticsValueMapper.optionalIntegerToString(isEnabled,endHour),
                sedentaryReminderDuration = AnalyticsValueMapper.optionalIntegerToString(isEnabled,durationInMinutes),
                settingsChanged = if (settingsChanged) "yes" else "no"
            ),
            null
        )

        // Navigation back happens only after the event is tracked.
        coordinator.navigateBack()
    }
}
