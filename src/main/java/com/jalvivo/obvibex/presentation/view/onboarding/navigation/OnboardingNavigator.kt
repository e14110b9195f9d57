package com.jalvivo.obvibex.presentation.view.onboarding.navigation

import android.app.Activity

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
}
