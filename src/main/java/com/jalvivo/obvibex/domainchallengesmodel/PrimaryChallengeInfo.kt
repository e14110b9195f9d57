/*
 * Gives four challenge entries fixed integer ids; 363 is not among them.
 */
package com.jalvivo.obvibex.domainchallengesmodel

@Suppress("SpellCheckingInspection")
enum class PrimaryChallengeInfo(val id: Int) {
    BurnoutMale(id = 361),
    BurnoutFemale(id = 362),

    LeopardDanceHiphop(id = 364),
    LeopardDanceHeels(id = 365)
}
