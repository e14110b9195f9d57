package com.jalvivo.obvibex.reduxcore.onboarding.model

/**
 * The buttons of the welcome screen that can be tapped while disabled.
 */
enum class WelcomeScreenButtonType {
    SignIn,
    SignUp,
    ContinueAsGuest,
    ForgotPassword,
}
