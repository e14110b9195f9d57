/*
 * Bundles a base analytics event with purchase and trial amounts, region, purchase id, user age
 * and an optional promocode.
 */
package app.analytics8

import analytics.AnalyticsEvent

public data class PurchaseParamsExtra(
    val baseEvent: AnalyticsEvent,
    val purchaseValueToSum: Double,
    val startTrialValueToSum: Double,
    val regionSettings: PurchaseRegionSettings,
    val purchaseId: String,
    val userAge: Int,
    val promocode: String?
)
