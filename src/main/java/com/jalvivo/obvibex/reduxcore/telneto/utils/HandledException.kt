/*
 * An enum with one constant, for a missing internet connection.
 */
package com.jalvivo.obvibex.reduxcore.telneto.utils

enum class HandledException {
    NO_INTERNET_CONNECTION
}
