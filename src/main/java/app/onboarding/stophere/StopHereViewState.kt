/*
 * Holds the two suspending actions that the stop-here sheet's buttons trigger.
 */
package app.onboarding.stophere

import actions.ActionFlow

data class StopHereViewState(
    val completeNowClick: ActionFlow<suspend () -> Unit>,
    val completeLaterClick: ActionFlow<suspend () -> Unit>,
)
