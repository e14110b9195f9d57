/*
 * Passes the current billing, consent, SIM, locale and resolved country values from global state
 * to the sink's applyLocale.
 */
package devicesettings.region

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import devicesettings.LocaleSettingsState

internal class LocaleApplyStep<InputState : GlobalState>(
    private val sideEffects: RegionSideEffects
) : StateHandler<InputState> {

    override suspend fun handle(inputState: InputState) {
        inputState.run {
            // Both casts throw unless the locale is CustomLocale and the region is Loaded. Under
            // the loadRegion state both hold, because toRegionState returns Loaded only after it
            // finds a CustomLocale.
            sideEffects.middleware.applyLocale(
                billingConfigState.countryCodeState,
                oneTrustState.status,
                deviceSettingsState.simOperatorCountryCode,
                deviceSettingsState.localeSettingsState.let { (it as LocaleSettingsState.CustomLocale).locale },
                toRegionState().let { (it as RegionState.Loaded).country },
            )
        }
    }
}
