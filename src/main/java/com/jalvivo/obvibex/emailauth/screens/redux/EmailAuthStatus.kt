/*
 * Email authentication states: initial, loading, or one of four errors.
 */
package com.jalvivo.obvibex.emailauth.screens.redux

enum class EmailAuthStatus {
    INITIAL,
    LOADING,
    ERROR_SOMETHING_WENT_WRONG,
    ERROR_NO_INTERNET,
    ERROR_INVALID_CREDENTIALS,
    ERROR_B2B_LIMIT_EXCEEDED,
}
