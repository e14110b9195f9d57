package com.jalvivo.obvibex.onboarding.sections.bmi

import androidx.activity.OnBackPressedCallback

/**
 * Created enabled, so it intercepts back while its owner is started.
 */
class BackPressCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Back presses are consumed so the user stays on this screen
    }
}
