/*
 * Backs the sedentary reminder screen through the DeviceStateActions interface. Here dismissDialog
 * and setProgressVisible only send analytics events (a popup tap and a switch tap).
 * loadDeviceSettings fetches the reminder config and dispatches it to the store. setDeviceGoals
 * records the back tap with the chosen settings and then navigates back.
 */
package app.bracelets.middleware

import analytics.bracelet.BandAction2
import analytics8.optionalIntegerToString
import analytics8.BraceletAnalytics
import app.bracelet.DeviceStateActions
import app.bracelets.GetSedentaryReminderConfigUseCase
import app.factories6.FeatureAccessState
import app.redux.ActionDispatcher
import usecase.Result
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

    override fun dismissDialog() {
        analytics.tracker.track(BandSedentaryReminderPopupTapEvent.event, null)
    }

    override fun setProgressVisible(value: Boolean) {
        // The value is reported as the switch position, "on" or "off".
        analytics.tracker.track(BandSedentaryReminderSwitchTapEvent(if (value) "on" else "off"), null)
    }

    override suspend fun loadDeviceSettings(featureAccessState: FeatureAccessState) {
        // If the feature is disabled, nothing is fetched. Any result other than Success is ignored
        // without dispatching anything.
        if (featureAccessState.isEnabled(Feature.SEDENTARY_REMINDER)) {
            when (val result = getSedentaryReminderConfigUseCase()) {
                is Result.Success -> {
                    val config = result.value
                    actionDispatcher(
                        BandAction2.SedentaryReminderConfigReceived(
                            intervalMinutes = config.interval,
                            start = config.startHour,
                            end = config.endHour,
                            isEnabled = config.isEnabled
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

        // This is the reminder window length in minutes, wrapping past midnight. The % and *
        // operators are applied left to right. For example, start 22 and end 6 give (6 - 22 + 24)
        // % 24 = 8, so 480 minutes. Equal hours give 0.
        val durationInMinutes = (endHour - startHour + 24) % 24 * 60

        analytics.tracker.track(
            BandSedentaryReminderBackTapEvent(
                reminderState = if (isEnabled) "on" else "off",
                standUpInterval = isEnabled.optionalIntegerToString(interval),
                startTime = isEnabled.optionalIntegerToString(startHour),
                endTime = isEnabled.optionalIntegerToString(endHour),
                deltaMinutes = isEnabled.optionalIntegerToString(durationInMinutes),
                reminderChanged = if (settingsChanged) "yes" else "no"
            ),
            null
        )

        // Navigation runs after the event is tracked. This method sends nothing to the device and
        // dispatches no action.
        coordinator.navigateBack()
    }
}
