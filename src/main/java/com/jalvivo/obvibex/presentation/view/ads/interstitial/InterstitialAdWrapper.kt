package com.jalvivo.obvibex.presentation.view.ads.interstitial

import com.jalvivo.obvibex.presentation.view.ads.AdPlacement

/**
 * The main screen's full-screen ads: it loads the ad of a placement while enabled. No ad network
 * is in this build, so nothing is loaded or shown.
 */
class InterstitialAdWrapper {

    private var enabled = false

    fun load(placement: AdPlacement) = Unit

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun release() {
        enabled = false
    }
}
