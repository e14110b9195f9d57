package com.jalvivo.obvibex.domainchallengesnew.model

/**
 * Which screen a challenge was joined from.
 */
enum class ChallengeJoinSource {
    CHALLENGES_LIST,
    CHALLENGE_PREVIEW,
}
