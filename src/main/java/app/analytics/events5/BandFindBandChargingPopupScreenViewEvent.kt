/*
 * One shared instance reports the find-band charging popup view under a fixed screen name and
 * attaches no tags.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

object BandFindBandChargingPopupScreenViewEvent : AnalyticsEvent(
    category = "band",
    name = "band_find_band_charging_popup_screen_view",
    params = mapOf("screen_name" to "band_find_band_charging_popup")
)
{ override fun tags(): List<String> = emptyList() }
