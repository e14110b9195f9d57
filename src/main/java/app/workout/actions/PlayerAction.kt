/*
 * UI effects for the workout player, with two stateless object cases.
 */
package app.workout.actions

import redux.UiEffect

sealed interface PlayerAction : UiEffect {

    data object PrepareForNextExercise : PlayerAction

    data object HidePlaybackControls : PlayerAction
}
