/*
 * Six values naming the challenge screens, from LIST to CONGRATULATIONS.
 */
package com.jalvivo.obvibex.challenges.screens

enum class ChallengeScreen {
    LIST,
    PREVIEW,
    DETAILS,
    NOT_PERFECT_DAY,
    SUCCESSFUL_DAY,
    CONGRATULATIONS
}
