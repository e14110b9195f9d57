/*
 * Enumerates two phone auth screens, phone login and code verification.
 */
package com.jalvivo.obvibex.phoneauth.screens.analytics

enum class AuthPhoneScreen {
    PHONE_LOGIN, CODE_VERIFICATION
}
