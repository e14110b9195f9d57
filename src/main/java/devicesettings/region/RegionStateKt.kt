/*
 * Derives the region from global state by ranking country sources. A missing custom locale yields
 * Initial, and after that a OneTrust override wins. A billing ContentState while OneTrust is still
 * Idle yields Initial. Once billing is BillingOwned and OneTrust init has finished, the first
 * non-empty value among OneTrust location, billing country, SIM country and locale country is
 * used. Otherwise the cached last known country is used, or Loading if there is none.
 */
package devicesettings.region

import app.chat.factory.GlobalState
import billing.store.CuisineTypeUiState
import com.jalvivo.obvibex.reduxcore.region.CountrySource
import devicesettings.LastKnownCountryState
import devicesettings.LocaleSettingsState
import onetrust.state.OneTrustStatus
import ownership.BillingOwned

internal fun GlobalState.toRegionState(): RegionState {
    val oneTrustStatus = oneTrustState.status
    val billingState = billingConfigState.countryCodeState
    val locale = deviceSettingsState.localeSettingsState.let {
        (it as? LocaleSettingsState.CustomLocale)?.locale?.let { loaded ->
            loaded
        } ?: return RegionState.Initial
    }
    // Example: an override of "US" gives Loaded("us", language, OneTrust), whatever the billing or
    // consent status.
    oneTrustState.overriddenCountryCode?.let { overriddenCountryCode ->
        return RegionState.Loaded(overriddenCountryCode.lowercase(), locale.language, CountrySource.OneTrust)
    }
    if (billingState is CuisineTypeUiState.ContentState && oneTrustStatus is OneTrustStatus.Idle) {
        return RegionState.Initial
    }
    if (
        billingState is BillingOwned &&
        (oneTrustStatus is OneTrustStatus.InitSuccess || oneTrustStatus is OneTrustStatus.InitFailure)
    ) {
        val oneTrustCountry =
            ((oneTrustStatus as? OneTrustStatus.InitSuccess)?.lastDownloadedLocation.orEmpty())
        val billingCountry =
            (billingState as? CuisineTypeUiState.Loaded)?.billingCountryCode.orEmpty()

        val simCountry = deviceSettingsState.simOperatorCountryCode
        // Example: with InitFailure, a BillingOwned CuisineTypeUiState.Loaded holding "DE" and SIM
        // "fr", the result is "de" from Billing, because a failed init leaves the OneTrust country
        // empty.
        val (bestCountryCode, source) = when {
            oneTrustCountry.isNotEmpty() -> oneTrustCountry to CountrySource.OneTrust
            billingCountry.isNotEmpty() -> billingCountry to CountrySource.Billing
            simCountry.isNotEmpty() -> simCountry to CountrySource.Sim
            else -> locale.country to CountrySource.DeviceLocale
        }

        return RegionState.Loaded(
            country = bestCountryCode.lowercase(),
            language = locale.language,
            source = source,
        )
    }

    // This is reached while billing or OneTrust is still pending. Only a Known cached country
    // avoids Loading.
    val lastKnownCountry =
        (deviceSettingsState.lastKnownCountryState as? LastKnownCountryState.Known)?.country
            ?: return RegionState.Loading
    return RegionState.Loaded(
        country = lastKnownCountry.lowercase(),
        language = locale.language,
        source = CountrySource.Cache,
    )
}
