/*
 * Lists the challenge detail states: loading, not yet joined with a stream of suspend click
 * handlers, and countdown.
 */
package com.jalvivo.obvibex.featuregroupchallenges.screens.details

import actions.ActionFlow

sealed interface ChallengeState {
    data object Loader : ChallengeState
    data class NotJoinedChallenge(val clicked: ActionFlow<suspend () -> Unit>) : ChallengeState
    data object CountDown : ChallengeState
}
