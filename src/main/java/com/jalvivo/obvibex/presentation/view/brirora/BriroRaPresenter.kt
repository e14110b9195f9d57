package com.jalvivo.obvibex.presentation.view.brirora

import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter
import com.jalvivo.obvibex.presentation.view.brirora.navigation.BriroRaNavigator

/**
 * The water tracker screen's presenter: it is told when the screen opens, and back leaves the
 * screen through the navigator.
 */
class BriroRaPresenter(private val navigator: BriroRaNavigator) : BasePresenter<BriroRaActivity>() {

    fun onScreenOpened() = Unit

    fun onBackPressed() {
        navigator.close()
    }
}
