/*
 * Callback contract receiving a tracked purchase event together with its totalDurationMs value.
 */
package app.analytics8

import analytics.AnalyticsEvent

interface PurchaseTrackingListener {
    fun onPurchaseTracked(event: AnalyticsEvent, totalDurationMs: Long)
}
