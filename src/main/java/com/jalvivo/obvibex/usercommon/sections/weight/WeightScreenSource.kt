/*
 * Enumerates two weight screen sources: onboarding and profile.
 */
package com.jalvivo.obvibex.usercommon.sections.weight

internal enum class WeightScreenSource {
    ONBOARDING,
    PROFILE
}
