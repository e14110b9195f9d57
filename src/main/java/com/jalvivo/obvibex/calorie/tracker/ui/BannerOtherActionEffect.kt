package com.jalvivo.obvibex.calorie.tracker.ui

import events.send

/**
 * Side-effect for handling other action of the banner.
 */
internal class BannerOtherActionEffect(
    private val state: CalorieTrackerViewState.Callbacks
) {

    /**
     * A null healthConnectBanner makes this a no-op rather than an error.
     */
    suspend operator fun invoke() {
        state.healthConnectBanner?.let { send(it.otherAction) }
    }
}
