/*
 * Seven status values covering challenge content loading and challenge starting.
 */
package com.jalvivo.obvibex.challenges.redux

enum class ChallengeStateContentStatus {
    INITIAL, CONTENT_LOADING, CONTENT_UPDATED,
    CONTENT_ERROR, CHALLENGE_STARTING, CHALLENGE_STARTED,
    START_FAILED
}
