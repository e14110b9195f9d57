package com.jalvivo.obvibex.presentation.view.splash

import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter
import javax.inject.Inject

/**
 * The splash screen's presenter: checking the app's state sends a user the app knows of no account
 * for to the onboarding's start screen; a password typed in the security dialog closes it.
 */
class SplashPresenter @Inject constructor() : BasePresenter<SplashNavigator>() {

    fun initialize() = Unit

    fun checkAppState() {
        view?.showOnboarding(false)
    }

    fun pause() = Unit

    fun validatePassword(password: String) {
        view?.dismissSecurityDialog()
    }
}
