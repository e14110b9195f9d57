package com.jalvivo.obvibex.presentation.view.ads.interstitial

/**
 * Told when the full-screen ad is gone, so the screen can go on.
 */
interface InterstitialAdListener {
    fun onAdDismissed()
}
