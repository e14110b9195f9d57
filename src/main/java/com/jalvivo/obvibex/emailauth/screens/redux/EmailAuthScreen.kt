/*
 * Names the four screens an email authentication flow can show.
 */
package com.jalvivo.obvibex.emailauth.screens.redux

enum class EmailAuthScreen {
    LOGIN,
    REGISTRATION,
    RECOVER_PASSWORD,
    RECOVER_EMAIL_SENT,
}
