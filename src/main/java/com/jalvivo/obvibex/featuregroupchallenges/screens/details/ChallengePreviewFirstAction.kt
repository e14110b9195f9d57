/*
 * Runs the loaded state's debugAboutSectionClick action and returns whatever it returns.
 */
package com.jalvivo.obvibex.featuregroupchallenges.screens.details

internal suspend fun ChallengePreviewFirstAction(state: GroupChallengeDetailsState.LoadedState) =
    state.debugAboutSectionClick.action()
