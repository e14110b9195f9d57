/*
 * Maps a tapped special event item to its SpecialEvent value and dispatches an update action to
 * the goal view model's state machine.
 */
package com.jalvivo.obvibex.onboarding.sections.goalevent

import com.jalvivo.obvibex.domainuser.models.SpecialEvent
import yz.GoalViewModel
import onboarding.ProfileAction

internal class SpecialEventSelector(
    private val viewModel: GoalViewModel,
) : (SpecialEventItem) -> Unit {

    override fun invoke(item: SpecialEventItem) {
        with(viewModel.stateMachine) {
            // Throws if no SpecialEvent id matches.
            val specialEvent = SpecialEvent.values().first { it.id == item.id }
            dispatch(ProfileAction.UpdateSpecialEventAction(specialEvent))
        }
    }
}
