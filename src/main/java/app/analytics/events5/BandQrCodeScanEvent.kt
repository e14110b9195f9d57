/*
 * Records a band QR code scan with two caller-supplied strings and, unlike most events here, no
 * screen_name parameter.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandQrCodeScanEvent(
    val appInstalled: String,
    val from: String
) :
    AnalyticsEvent(
        category = "band",
        name = "band_qr_code_scan",
        params =
        mapOf(
            "app_installed" to appInstalled,
            "from" to from
        )
    ) {
    override fun tags(): List<String> = emptyList()
}
