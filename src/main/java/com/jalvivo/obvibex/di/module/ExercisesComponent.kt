package com.jalvivo.obvibex.di.module

import com.jalvivo.obvibex.presentation.App
import com.jalvivo.obvibex.presentation.view.ads.interstitial.InterstitialAdWrapper
import com.jalvivo.obvibex.presentation.view.exercises.ExercisesActivity
import com.jalvivo.obvibex.presentation.view.main.MainActivity
import com.jalvivo.obvibex.presentation.view.main.MainActivity_MembersInjector
import com.jalvivo.obvibex.presentation.view.main.MainPresenter

/**
 * The main screen's injection over its [ExercisesModule]: its presenter and its ads, made once.
 * The exercises screen is injected by the application's injector (its factory under app/injection).
 */
class ExercisesComponent(val module: ExercisesModule) {

    private val mainPresenter by lazy { MainPresenter() }

    private val adsManager by lazy { InterstitialAdWrapper() }

    fun inject(activity: MainActivity) {
        MainActivity_MembersInjector.injectPresenter(activity, mainPresenter)
        MainActivity_MembersInjector.injectAdsManager(activity, adsManager)
    }

    fun inject(activity: ExercisesActivity) {
        App.getInstance().appComponent.inject(activity)
    }
}
