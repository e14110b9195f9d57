package com.jalvivo.obvibex.presentation.view.ads.banner

import com.jalvivo.obvibex.presentation.view.ads.AdPlacement

/**
 * A banner ad's place on a screen, as its presenter drives it.
 */
interface BannerAdView {

    fun showAd(screen: AdPlacement)

    fun hide()
}
