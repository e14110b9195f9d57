package com.jalvivo.obvibex.presentation.view.onboarding.navigation

import android.app.Activity
import com.jalvivo.obvibex.presentation.view.auth.email.login.LoginActivity
import com.jalvivo.obvibex.presentation.view.auth.email.registration.RegistrationSource

/**
 * Moves the onboarding on for the activity set on it; with none set it does nothing.
 */
class OnboardingNavigator {

    private var activity: Activity? = null

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    fun close() {
        activity?.finish()
    }

    /** Opens the email login, as started from the onboarding. */
    fun openLogin() {
        activity?.let { it.startActivity(LoginActivity.createIntent(it, RegistrationSource.ONBOARDING)) }
    }
}
