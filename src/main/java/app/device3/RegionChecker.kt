package app.device3

import app.connectivity.contract.LabelProvider
import app.feature.flags.FeatureGate
import app.locale.formatting.LocalizedStrings
import device.EnvironmentProvider
import java.util.Locale

/**
 * The region switches: the US region is the SIM's country or, without one, the device locale's
 * country (the order the region state uses too).
 */
class RegionChecker(
    private val localizedStrings: LocalizedStrings,
    private val simCountryProvider: LabelProvider,
    private val environmentProvider: EnvironmentProvider,
) : FeatureGate {

    /** This build is not the store's preview variant, so purchases are checked as they stand. */
    override val isPreview: Boolean = false

    override fun isActive(): Boolean {
        val country = simCountryProvider.label.ifEmpty { Locale.getDefault().country }
        return country.equals(US, ignoreCase = true)
    }

    private companion object {
        const val US = "us"
    }
}
