/*
 * Analytics event for a barcode scanner screen view with the given screen name; it adds no tags.
 */
package barcodescanner

import analytics.AnalyticsEvent

data class BarcodeScannerScreenViewEvent(
    val screenName: String,
) : AnalyticsEvent(
    category = "barcode_scanner",
    name = "barcode_scanner_screen_view",
    params = mapOf("screen_name" to screenName),
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
