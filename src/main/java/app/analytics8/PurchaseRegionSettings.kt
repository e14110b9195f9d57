/*
 * Pairs the app locale with a country code for purchase reporting.
 */
package app.analytics8

import java.util.Locale

public data class PurchaseRegionSettings(
    val appLocale: Locale,
    val countryCode: String
)
