package com.jalvivo.obvibex.domaingroupchallengesmodel.models

/**
 * The kind of a challenge activity. ChallengeMapper reads the server's type string into it; a
 * string it does not know becomes UNKNOWN.
 */
enum class ChallengeActivityType {
    STEPS,
    READ_TODAY,
    WORKOUT,
    WORKOUT_ONLINE,
    WORKOUT_OFFLINE,
    CHECK_IN,
    CONTENT,
    UNKNOWN,
}
