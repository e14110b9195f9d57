/*
 * Two-value authorization result: either authorized or not authorized.
 */
package com.jalvivo.obvibex.reduxcore.b2b

enum class AuthorizationStatus {
    AUTHORIZED,
    NON_AUTHORIZED
}
