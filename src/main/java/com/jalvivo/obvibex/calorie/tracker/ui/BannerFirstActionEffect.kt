package com.jalvivo.obvibex.calorie.tracker.ui

import events.send

/**
 * Side-effect for handling first action of the banner.
 */
internal class BannerFirstActionEffect(
    private val state: CalorieTrackerViewState.Callbacks
) {

    /**
     * Precondition: healthConnectBanner is non-null, otherwise this throws NullPointerException.
     */
    suspend operator fun invoke(): Unit = send(state.healthConnectBanner!!.firstAction)
}
