package com.jalvivo.obvibex.presentation.view.auth.email.registration

/**
 * What the registration screen collects; the screen fills one instance in on each sign-up click.
 */
class RegistrationData(
    var firstName: String = "",
    var lastName: String = "",
    var email: String = "",
    var password: String = ""
)
