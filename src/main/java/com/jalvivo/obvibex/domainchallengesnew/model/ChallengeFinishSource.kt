package com.jalvivo.obvibex.domainchallengesnew.model

/**
 * Which screen the finish of a challenge was reached from.
 */
enum class ChallengeFinishSource {
    CHALLENGE,
    MY_CHALLENGE,
}
