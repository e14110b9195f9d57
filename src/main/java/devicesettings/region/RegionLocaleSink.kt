/*
 * The boundary the region side effects call into: three suspending load and store calls, plus a
 * synchronous applyLocale that takes billing, consent, SIM, locale and country inputs.
 */
package devicesettings.region

import billing.store.CuisineTypeUiState
import onetrust.state.OneTrustStatus
import java.util.Locale

internal interface RegionLocaleSink {

    suspend fun loadCountry()
    suspend fun loadLocaleSettings()
    suspend fun storeRegion(state: RegionState)

    fun applyLocale(
        billingStoreState: CuisineTypeUiState,
        oneTrustStatus: OneTrustStatus,
        simCountry: String,
        locale: Locale,
        country: String
    )

}
