package app.analytics8

/**
 * Receives one event of type T, as PurchaseTracker does for the purchase parameters that
 * PurchaseAnalyticsTracker hands on.
 */
interface EventSink<T> {
    fun onEvent(event: T)
}
