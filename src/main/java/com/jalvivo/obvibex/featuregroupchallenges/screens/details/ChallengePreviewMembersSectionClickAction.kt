package com.jalvivo.obvibex.featuregroupchallenges.screens.details

/**
 * Returns whatever debugMembersSectionClick.action() yields, suspending while that call does.
 */
suspend fun ChallengePreviewMembersSectionClickAction(loaded: GroupChallengeDetailsState.LoadedState) =
    loaded.debugMembersSectionClick.action()
