package com.jalvivo.obvibex.domainchallengesnew.model

/**
 * The audience a challenge is made for.
 */
enum class ChallengeGender {
    FEMALE,
    MALE,
}
