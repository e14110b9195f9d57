package com.jalvivo.obvibex.presentation.view.auth.email.congrats

/**
 * The registration congratulations screen as its presenter drives it.
 */
interface RegistrationCongratsView {

    fun openOnboarding()
}
