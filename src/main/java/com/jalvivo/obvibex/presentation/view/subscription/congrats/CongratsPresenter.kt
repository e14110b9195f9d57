package com.jalvivo.obvibex.presentation.view.subscription.congrats

import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter
import javax.inject.Inject

/**
 * The purchase congratulations screen's presenter: it is started with the screen's source and the
 * bought subscription's id and told of the closing tap; the screen closes itself.
 */
class CongratsPresenter @Inject constructor() : BasePresenter<CongratsActivity>() {

    fun start(source: Int, subscriptionId: String) = Unit

    fun onGotItClicked(source: Int, subscriptionId: String) = Unit
}
