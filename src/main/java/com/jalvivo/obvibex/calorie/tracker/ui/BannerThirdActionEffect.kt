package com.jalvivo.obvibex.calorie.tracker.ui

import events.send

/**
 * Side-effect for handling third action of the banner.
 */
internal class BannerThirdActionEffect(
    private val state: CalorieTrackerViewState.Callbacks
) {

    /**
     * Does nothing when healthConnectBanner is null, instead of throwing.
     */
    suspend operator fun invoke() {
        state.healthConnectBanner?.let { send(it.thirdAction) }
    }
}
