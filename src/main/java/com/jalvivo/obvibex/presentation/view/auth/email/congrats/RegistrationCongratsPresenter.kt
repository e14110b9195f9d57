package com.jalvivo.obvibex.presentation.view.auth.email.congrats

import com.jalvivo.obvibex.presentation.core.mvp.BasePresenter
import javax.inject.Inject

/**
 * The registration congratulations screen's presenter: continuing goes on to the onboarding.
 */
class RegistrationCongratsPresenter @Inject constructor() : BasePresenter<RegistrationCongratsView>() {

    fun start() = Unit

    fun onContinueClicked() {
        view?.openOnboarding()
    }
}
