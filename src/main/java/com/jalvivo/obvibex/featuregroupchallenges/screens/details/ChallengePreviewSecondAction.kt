/*
 * Runs the loaded state's debugWhatYouGetSectionClick action and returns whatever it returns.
 */
package com.jalvivo.obvibex.featuregroupchallenges.screens.details

internal suspend fun ChallengePreviewSecondAction(state: GroupChallengeDetailsState.LoadedState) =
    state.debugWhatYouGetSectionClick.action()
