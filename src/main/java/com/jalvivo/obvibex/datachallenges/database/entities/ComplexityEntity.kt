/*
 * Enumerates challenge complexity levels, each with a lowercase string key.
 */
package com.jalvivo.obvibex.datachallenges.database.entities

internal enum class ComplexityEntity(val complexityKey: String) {
    EASY("easy"),
    MEDIUM("medium"),
    HARD("hard")
}
