/*
 * Analytics event for a failed barcode scan, sending the reason and the barcode under the fixed
 * screen name "barcode_search", with no tags.
 */
package barcodescanner

import analytics.AnalyticsEvent

data class BarcodeScannerFailEvent(
    val reason: String,
    val barcode: String,
) : AnalyticsEvent(
    category = "barcode_scanner",
    name = "barcode_scanner_fail",
    params = mapOf(
        "screen_name" to "barcode_search",
        "reason" to reason,
        "barcode" to barcode,
    ),
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
