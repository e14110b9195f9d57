package com.jalvivo.obvibex.presentation.view.splash

/**
 * The splash screen as its presenter drives it: where the app goes on from the splash.
 */
interface SplashNavigator {

    fun checkAppState()

    fun showOnboarding(isRegistered: Boolean)

    fun openMain()

    fun openAcceptPolicy()

    fun showInfoDialog()

    fun showUnknownErrorDialog()

    fun showSecurityDialog()

    fun dismissSecurityDialog()

    fun closeApp()
}
