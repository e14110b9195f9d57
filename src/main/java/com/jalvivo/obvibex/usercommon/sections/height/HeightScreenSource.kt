/*
 * Enumerates two height screen sources: onboarding and profile.
 */
package com.jalvivo.obvibex.usercommon.sections.height

internal enum class HeightScreenSource {
    ONBOARDING,
    PROFILE
}
