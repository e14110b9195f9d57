/*
 * Handles the BandDetailsScreenViewed event by calling saveSleepRecord on the owner's bracelet
 * user-interaction middleware, but only when the device locale settings are a CustomLocale. The
 * call merges values from two sources: connection, health data, firmware update and user property
 * state come from global state, while sleep goal, sleep score, firmware version, access source and
 * stress level come from the event.
 */
package app.effects2

import analytics.bracelet.BraceletScreenEvent
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import devicesettings.LocaleSettingsState

internal class ShowFormattedDateEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<BraceletScreenEvent.BandDetailsScreenViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.BandDetailsScreenViewed, state: GlobalState) {
        // When the locale settings are not CustomLocale, the handler returns without any call, so
        // those events are dropped silently.
        state.deviceSettingsState.localeSettingsState.let { localeSettings ->
            if (localeSettings !is LocaleSettingsState.CustomLocale) return

            // The smart cast after the check makes localeSettings.locale readable. lastSyncDate is
            // taken from the same healthData object that is passed alongside it.
            owner.braceletsUserInteractionsMiddleware.saveSleepRecord(
                    connectionState = state.braceletsState.connectionState,
                    healthData = state.braceletsState.healthData,
                    loadState = state.userState.userPropertiesState,
                    firmwareUpdateState = state.braceletsState.firmwareUpdateState,
                    lastSyncDate = state.braceletsState.healthData.lastSync,
                    locale = localeSettings.locale,
                    goal = action.sleepGoal,
                    sleepScore = action.sleepScore,
                    firmwareVersion = action.availableFirmwareVersion,
                    accessSource = action.accessSource,
                    stressLevel = action.stressLevel
            )
        }
    }
}
