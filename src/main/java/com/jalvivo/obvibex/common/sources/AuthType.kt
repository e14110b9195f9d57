/*
 * A plain two-value choice, LOGIN or REGISTRATION, with no data.
 */
package com.jalvivo.obvibex.common.sources

enum class AuthType {
    LOGIN,
    REGISTRATION
}
