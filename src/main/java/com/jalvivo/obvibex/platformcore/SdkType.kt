/*
 * Enumerates four SDK identifiers as constants with no fields or methods.
 */
package com.jalvivo.obvibex.platformcore

enum class SdkType {
    INTERCOM, ZENDESK, STREAMCHAT, NORDEVEX
}
