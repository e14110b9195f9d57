/*
 * Analytics event for a successful barcode scan, sending the barcode plus a dish name and brand
 * that default to empty strings, under screen "barcode_search".
 */
package barcodescanner

import analytics.AnalyticsEvent

data class BarcodeScannerSuccessEvent(
    val dishName: String = "",
    val brand: String = "",
    val barcode: String,
) : AnalyticsEvent(
    category = "barcode_scanner",
    name = "barcode_scanner_success",
    params = mapOf(
        "screen_name" to "barcode_search",
        "dish_name" to dishName,
        "brand" to brand,
        "barcode" to barcode,
    ),
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
