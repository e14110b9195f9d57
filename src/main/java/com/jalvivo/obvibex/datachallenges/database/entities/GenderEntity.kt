/*
 * Enumerates genders for challenge data, keyed by integers 1 and 2.
 */
package com.jalvivo.obvibex.datachallenges.database.entities

internal enum class GenderEntity(val genderKey: Int) {
    FEMALE(1),
    MALE(2)
}
