/*
 * Four authentication error kinds; UNKNOWN stands beside three specific ones as a distinct
 * constant.
 */
package com.jalvivo.obvibex.reduxcore.auth

enum class AuthErrorType {
    NOT_FOUND,
    B2B_LIMIT_EXCEEDED,
    NETWORK,
    UNKNOWN
}
