/*
 * Enumerates the two email authentication sources: ONBOARDING and PROFILE.
 */
package com.jalvivo.obvibex.common.sources

internal enum class EmailAuthSource {
    ONBOARDING,
    PROFILE,
}
