/*
 * Reports a tap on a store link to buy a band as a "band" analytics event, with a fixed screen
 * name and the tapped URL as parameters; the URL alone decides equality, the hash and the text
 * form.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

class BuyBandTapEvent(
    val url: String,
) : AnalyticsEvent(
    category = "band",
    name = "buy_band_tap",
    params = mapOf(
        "screen_name" to "band_preview_with_store",
        "url" to url
    ),
) {
    override fun tags(): List<String> {
        return emptyList()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BuyBandTapEvent) {
            return false
        }
        val that = other
        if (url != that.url) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "BuyBandTapEvent(" + "url=" + url + ")"
    }
}
