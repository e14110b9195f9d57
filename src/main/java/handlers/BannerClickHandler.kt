package handlers

import app.heartrate.DashboardHeartRateState

/**
 * What a click on the heart-rate dashboard's fitness tracker banner does with the dashboard's
 * state. Written from its caller alone (app.heartrate.ChartItemContent).
 */
fun interface BannerClickHandler {
    fun onBannerClick(state: DashboardHeartRateState.Available)
}
