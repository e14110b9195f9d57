/*
 * Checks how toRegionState picks a country from a GlobalState. The helper builds a state with a
 * fr-BE locale and a chosen OneTrust status, billing country, SIM code and cached country, and the
 * cases walk down the sources in priority order.
 */
package devicesettings.region

import app.chat.factory.GlobalState
import billing.store.BillingConfigState
import billing.store.CuisineTypeUiState
import com.jalvivo.obvibex.reduxcore.region.CountrySource
import devicesettings.DeviceSettingsState
import devicesettings.LastKnownCountryState
import devicesettings.LocaleSettingsState
import java.util.Locale
import onetrust.state.OneTrustState
import onetrust.state.OneTrustStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class RegionStateTest {

    /**
     * SIM defaults to an empty code and the cached country to Unknown.
     */
    private fun state(status: OneTrustStatus, billing: CuisineTypeUiState, sim: String = "", cached: LastKnownCountryState = LastKnownCountryState.Unknown) =
        GlobalState(
            deviceSettingsState = DeviceSettingsState(
                simOperatorCountryCode = sim,
                localeSettingsState = LocaleSettingsState.CustomLocale(Locale("fr", "BE")),
                lastKnownCountryState = cached,
            ),
            billingConfigState = BillingConfigState(countryCodeState = billing),
            oneTrustState = OneTrustState(status, null),
        ).toRegionState()

    @Test
    fun theFirstSourceWithACountryWinsOnceBillingAndOneTrustAreDone() {
        // OneTrust's "NL" wins over billing's "US"; the country is lowercased, and the language
        // comes from the locale ("fr").
        assertEquals(RegionState.Loaded("nl", "fr", CountrySource.OneTrust), state(OneTrustStatus.InitSuccess("NL"), CuisineTypeUiState.Loaded("US")))
        // An empty OneTrust country falls through to billing, which wins over SIM "it".
        assertEquals(RegionState.Loaded("us", "fr", CountrySource.Billing), state(OneTrustStatus.InitSuccess(""), CuisineTypeUiState.Loaded("US"), "it"))
        // A OneTrust failure and an empty billing country leave the SIM code, lowercased to "it".
        assertEquals(RegionState.Loaded("it", "fr", CountrySource.Sim), state(OneTrustStatus.InitFailure, CuisineTypeUiState.Loaded(""), "IT"))
        // With every other source empty or failing, the device locale's country BE is used.
        assertEquals(RegionState.Loaded("be", "fr", CountrySource.DeviceLocale), state(OneTrustStatus.InitFailure, CuisineTypeUiState.ErrorState(Exception())))
    }

    @Test
    fun untilThenTheCachedCountryStandsInOrTheRegionIsLoading() {
        // While OneTrust is still initializing the region is Loading, even though billing already
        // has a country.
        assertEquals(RegionState.Loading, state(OneTrustStatus.Initializing, CuisineTypeUiState.Loaded("US")))
        // A known cached country is used as Loaded with source Cache while OneTrust is still
        // initializing.
        assertEquals(
            RegionState.Loaded("pt", "fr", CountrySource.Cache),
            state(OneTrustStatus.Initializing, CuisineTypeUiState.Loaded("US"), cached = LastKnownCountryState.Known("PT")),
        )
    }
}
