package com.jalvivo.obvibex.featuregroupchallenges.screens.details

/**
 * Returns whatever debugDurationClick.action() yields, suspending while that call does.
 */
suspend fun ChallengePreviewDurationClickAction(loaded: GroupChallengeDetailsState.LoadedState) =
    loaded.debugDurationClick.action()
