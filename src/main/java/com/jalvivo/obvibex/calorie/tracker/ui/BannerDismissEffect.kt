/*
 * Hides the banner through the shared visibility state, then sends the banner's dismiss action as
 * an event.
 */
package com.jalvivo.obvibex.calorie.tracker.ui

import androidx.compose.runtime.MutableState
import events.send

/**
 * Side-effect for handling dismiss action of the banner.
 */
internal class BannerDismissEffect(
    private val state: CalorieTrackerViewState.Callbacks,
    private val visible: MutableState<Boolean>
) {

    suspend operator fun invoke() {
        visible.value = false
        // Requires a banner to be present.
        send(state.healthConnectBanner!!.dismissAction)
    }
}
