/*
 * One shared instance reports the brightness popup view, with the screen name fixed to
 * band_settings and no tags.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

object BandBrightnessPopupViewEvent : AnalyticsEvent(
    category = "band",
    name = "band_brightness_popup_view",
    params = mapOf("screen_name" to "band_settings")
)
{ override fun tags(): List<String> = emptyList() }
