package com.jalvivo.obvibex.domainchallengesmodel

/**
 * Two gender values, whose ordinals follow declaration order: MALE first, then FEMALE.
 */
enum class Gender {
    MALE,
    FEMALE
}
