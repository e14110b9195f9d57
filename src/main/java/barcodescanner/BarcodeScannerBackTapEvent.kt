/*
 * Analytics event for a back tap on the barcode scanner, sending the screen name (default
 * "barcode_search") and the button type, with no tags.
 */
package barcodescanner

import analytics.AnalyticsEvent

data class BarcodeScannerBackTapEvent(
    val screenName: String = "barcode_search",
    val buttonType: String,
) : AnalyticsEvent(
    category = "barcode_scanner",
    name = "barcode_scanner_back_tap",
    params = mapOf(
        "screen_name" to screenName,
        "button_type" to buttonType,
    ),
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
