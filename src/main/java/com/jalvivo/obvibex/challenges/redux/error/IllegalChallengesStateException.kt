/*
 * Error for an invalid challenges state; its message includes that state.
 */
package com.jalvivo.obvibex.challenges.redux.error

import challenges.ChallengesState

class IllegalChallengesStateException(
    state: ChallengesState,
) : IllegalStateException(
    "Invalid details state for tracking details viewed: $state",
)
