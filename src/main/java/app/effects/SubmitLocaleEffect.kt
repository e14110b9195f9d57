/*
 * On TelneToAction.SendCoachScaleMeasureMessage, asks the coach middleware to format the action's
 * scale measurement using the consents state, the user's measurement system and a resolved locale.
 */
package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import devicesettings.LocaleSettingsState
import java.util.Locale

class SubmitLocaleEffect(
    private val store: TelneToMibeRio
) : ReduceHandler<TelneToAction.SendCoachScaleMeasureMessage, GlobalState, ReduxAction> {
    override suspend fun reduce(action: TelneToAction.SendCoachScaleMeasureMessage, state: GlobalState) {
        // The locale is the custom one when localeSettingsState is CustomLocale; any other setting
        // falls back to Locale.getDefault(), which is read again on each handling.
        store.telneToCoachMiddleware.formatMeasurements(
            scaleMeasurement = action.measure,
            consentsState = state.consentsState,
            measurementSystem = state.userState.measurementSystem,
            locale = when (val localeSettingsState = state.deviceSettingsState.localeSettingsState) {
                is LocaleSettingsState.CustomLocale -> localeSettingsState.locale
                else -> Locale.getDefault()
            }
        )
    }
}
