package com.jalvivo.obvibex.presentation.view.main

/**
 * The main screen as its presenter drives it.
 */
interface MainView {

    fun setProgressVisible(isVisible: Boolean)

    fun openHardUpdate()

    fun openAcceptPolicy()

    fun openOnboarding()

    fun openBriroRa()

    fun handlePushIntent()

    fun showSoftUpdate()
}
