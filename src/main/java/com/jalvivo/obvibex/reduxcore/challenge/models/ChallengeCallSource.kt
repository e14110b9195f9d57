package com.jalvivo.obvibex.reduxcore.challenge.models

/**
 * Which screen a challenge call was started from.
 */
enum class ChallengeCallSource {
    DETAILS,
    MY_CHALLENGE,
}
