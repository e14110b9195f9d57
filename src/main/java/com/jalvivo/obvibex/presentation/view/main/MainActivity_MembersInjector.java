package com.jalvivo.obvibex.presentation.view.main;

import com.jalvivo.obvibex.presentation.view.ads.interstitial.InterstitialAdWrapper;

/**
 * Sets MainActivity's injected fields, as Dagger's members injector does from the activity's package.
 */
public final class MainActivity_MembersInjector {

    private MainActivity_MembersInjector() {
    }

    public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAdsManager(MainActivity instance, InterstitialAdWrapper adsManager) {
        instance.adsManager = adsManager;
    }
}
