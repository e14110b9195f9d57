package com.jalvivo.obvibex.presentation.view.ads.banner

import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter
import com.jalvivo.obvibex.presentation.view.ads.AdPlacement
import javax.inject.Inject

/**
 * A banner ad's presenter: loading an ad for a placement has the view show it.
 */
class BannerAdPresenter @Inject constructor() : BasePresenter<BannerAdView>() {

    fun loadAd(screen: AdPlacement) {
        view?.showAd(screen)
    }

    fun onAdLoaded() = Unit

    fun onAdFailed(errorCode: Int) = Unit

    fun onAdClicked() = Unit
}
