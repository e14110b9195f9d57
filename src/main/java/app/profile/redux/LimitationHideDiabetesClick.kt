/*
 * Redux action whose confirmation flag ProfileStepGoalEffect passes straight to setConsentsAgreed.
 */
package app.profile.redux

import redux.ReduxAction

data class LimitationHideDiabetesClick(val isConfirmed: Boolean) : ReduxAction
