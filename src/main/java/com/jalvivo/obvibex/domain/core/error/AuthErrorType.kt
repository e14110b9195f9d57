/*
 * Categories of authentication failure, from not-found through network to unknown.
 */
package com.jalvivo.obvibex.domain.core.error

public enum class AuthErrorType {
    NOT_FOUND,
    B2B_LIMIT_EXCEEDED,
    NETWORK,
    UNKNOWN
}
