/*
 * Enumerates whether a challenge item is active or deprecated, keyed by strings.
 */
package com.jalvivo.obvibex.datachallenges.database.entities

internal enum class RelevanceStatusEntity(val statusKey: String) {
    ACTIVE("active"),
    DEPRECATED("deprecated")
}
