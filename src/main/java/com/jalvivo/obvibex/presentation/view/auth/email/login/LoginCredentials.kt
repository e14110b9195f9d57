package com.jalvivo.obvibex.presentation.view.auth.email.login

/**
 * The email and password typed on the login screen, as handed to the presenter's login.
 */
data class LoginCredentials(
    val email: String,
    val password: String
)
