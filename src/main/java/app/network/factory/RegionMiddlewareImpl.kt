/*
 * Reports country codes from several sources as analytics user properties, and keeps a last known
 * country in RegionDataStore. storeRegion writes a country only when a loaded region state came
 * from OneTrust. loadCountry later reads that value back and dispatches it as
 * RegionAction.SetCountry. Both paths lowercase the code, so the stored and dispatched forms
 * agree. loadLocaleSettings only dispatches CheckLocaleChanged.
 */
package app.network.factory

import androidx.datastore.preferences.core.edit
import app.profile.redux.CheckLocaleChanged
import billing.store.CuisineTypeUiState
import com.jalvivo.obvibex.reduxcore.region.CountrySource
import devicesettings.RegionAction
import devicesettings.region.RegionLocaleSink
import devicesettings.region.RegionState
import onetrust.state.OneTrustStatus
import app.redux.ActionDispatcher
import region.storage.RegionDataStore
import timber.log.Timber
import java.util.Locale

internal class RegionMiddlewareImpl(
    private val regionAnalytics: RegionAnalytics,
    private val actionDispatcher: ActionDispatcher,
    private val regionDataStore: RegionDataStore
) : RegionLocaleSink {

    override fun applyLocale(
        billingCountryCodeState: CuisineTypeUiState,
        oneTrustStatus: OneTrustStatus,
        simOperatorCountryCode: String,
        deviceLocale: Locale,
        derivedCountryCode: String
    ) {
        // A billing state other than Loaded, or a OneTrust status other than InitSuccess, yields
        // an empty string, so the property is still sent with "" rather than dropped.
        val billingCountryCodeString =
            (billingCountryCodeState as? CuisineTypeUiState.Loaded)?.billingCountryCode.orEmpty()
        val oneTrustDownloadCountryCode =
            (oneTrustStatus as? OneTrustStatus.InitSuccess)?.lastDownloadedLocation.orEmpty()
        val localeCountryCodeString: String = deviceLocale.country
        // Every value is lowercased with Locale.ROOT and wrapped in a one-element list; a SIM code
        // "GB", for example, is sent as "sim_country_code" to ["gb"].
        val amplitudeExtras = mapOf(
            "billing_country_code" to listOf(billingCountryCodeString.lowercase(Locale.ROOT)),
            "sim_country_code" to listOf(simOperatorCountryCode.lowercase(Locale.ROOT)),
            "onetrust_country_code" to listOf(oneTrustDownloadCountryCode.lowercase(Locale.ROOT)),
            "locale_country_code" to listOf(localeCountryCodeString.lowercase(Locale.ROOT)),
            "calculative_country_code" to listOf(derivedCountryCode.lowercase(Locale.ROOT)),
        )
        regionAnalytics.analytics.setUserProperties(properties = amplitudeExtras)
    }

    override suspend fun loadCountry() {
        val lastKnownCountry = regionDataStore.getCountry()

        // A null or empty stored value dispatches nothing and leaves the region state as it was.
        if (lastKnownCountry.isNullOrEmpty()) {
            // Timber's tag applies only to the next log call, so it is set right before each d
            // call.
            Timber.Forest.tag(TAG)
            Timber.Forest.d("No last known country available")
            return
        }

        val countryCode = lastKnownCountry.lowercase()
        actionDispatcher.dispatch(RegionAction.SetCountry(countryCode))
        Timber.Forest.tag(TAG)
        Timber.Forest.d("Loaded last known country: $countryCode")
    }

    override suspend fun loadLocaleSettings() {
        actionDispatcher.dispatch(CheckLocaleChanged)
    }

    override suspend fun storeRegion(state: RegionState) {
        Timber.Forest.tag(TAG)
        Timber.Forest.d("Region state changed: $state")

        if (state !is RegionState.Loaded) {
            return
        }

        // Loaded states from any other source are neither dispatched nor stored.
        when (state.source) {
            CountrySource.OneTrust -> persistLastKnownCountry(state.country)
            else -> {}
        }
    }

    private suspend fun persistLastKnownCountry(countryCode: String) {
        if (countryCode.isEmpty()) {
            Timber.Forest.tag(TAG)
            Timber.Forest.d("Skip persisting last known country: value is blank")
            return
        }

        // The store is updated before the write, so if setCountry fails, the dispatched country
        // stays in place.
        val normalizedCountryCode = countryCode.lowercase()
        actionDispatcher.dispatch(RegionAction.SetCountry(normalizedCountryCode))
        regionDataStore.setCountry(normalizedCountryCode)
        Timber.Forest.tag(TAG)
        Timber.Forest.d("Saved last known country: $normalizedCountryCode")
    }

    private companion object {
        const val TAG = "RegionMiddleware"
    }
}
