/*
 * Models the screen as Empty or Loaded, where Loaded holds the selection and the back, next and
 * view callbacks; only back accepts a null selection.
 */
package com.jalvivo.obvibex.onboarding.screens.trackcycle

import actions.ActionFlow
import com.jalvivo.obvibex.domainuser.models.TrackCycle

sealed interface TrackCycleState {
    data class Loaded(
        val selectedId: TrackCycle?,
        val backButtonClicked: ActionFlow<suspend (TrackCycle?) -> Unit>,
        val nextButtonClicked: ActionFlow<suspend (TrackCycle) -> Unit>,
        val viewed: ActionFlow<suspend () -> Unit>,
    ) : TrackCycleState

    data object Empty : TrackCycleState
}
