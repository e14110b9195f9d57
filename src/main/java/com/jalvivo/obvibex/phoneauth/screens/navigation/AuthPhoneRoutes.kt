/*
 * Route strings for the phone-auth navigation destinations, one per enum entry.
 */
package com.jalvivo.obvibex.phoneauth.screens.navigation

internal enum class AuthPhoneRoutes(val route: String) {
    LOGIN("login"),
    VERIFICATION("verification"),
    BACK("back"),
    PHONE_PERMISSION_POPUP("phone_permissino_popup")
}
