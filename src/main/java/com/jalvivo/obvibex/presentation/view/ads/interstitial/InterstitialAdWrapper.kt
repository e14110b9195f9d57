package com.jalvivo.obvibex.presentation.view.ads.interstitial

import com.jalvivo.obvibex.presentation.view.ads.AdPlacement

/**
 * The older screens' full-screen ads: it loads the ad of a placement while enabled. No ad network
 * is in this build, so nothing is loaded or shown: an ad asked to show is dismissed at once, so
 * the screen waiting on its listener goes on.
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

    private var adListener: InterstitialAdListener? = null

    fun loadAd(placement: AdPlacement) = load(placement)

    fun setAdListener(listener: InterstitialAdListener?) {
        adListener = listener
    }

    /** No ad is loaded (no ad network): the ad is dismissed at once. */
    fun showAd(immediately: Boolean) {
        adListener?.onAdDismissed()
    }

    fun destroy() {
        adListener = null
        release()
    }
}
