/*
 * Two outcomes of a coach change request, sent as UI effects.
 */
package app.coach

import redux.UiEffect

sealed interface CoachChangeState: UiEffect {
    data object ChangeCoachError : CoachChangeState
    data object ChangeCoachRequestSuccessful : CoachChangeState
}
