/*
 * Bundles one user's profile fields, onboarding flag and purchase map into a single data value.
 */
package app.analytics.params

import java.util.LinkedHashMap

data class OneSignalParamsModel(
    val userId: Long,
    val userName: String,
    val gender: String,
    val age: Int,
    val goalWeight: String,
    val isOnboardingPassed: Boolean,
    val purchases: LinkedHashMap<*, *>
)
