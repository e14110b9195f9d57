package com.jalvivo.obvibex.di.components

import com.jalvivo.obvibex.presentation.view.brirora.BriroRaActivity
import com.jalvivo.obvibex.presentation.view.brirora.BriroRaPresenter
import com.jalvivo.obvibex.presentation.view.brirora.navigation.BriroRaNavigator

/**
 * The water tracker screen's injection: its navigator and its presenter over that navigator, made
 * once for the screen.
 */
class BriroRaComponent {

    private val navigator by lazy { BriroRaNavigator() }

    private val presenter by lazy { BriroRaPresenter(navigator) }

    fun inject(activity: BriroRaActivity) {
        activity.navigator = navigator
        activity.presenter = presenter
    }
}
