/*
 * Toggles a preferred activity when its item is tapped. It sends a profile action that asks for
 * the opposite of the item's current selection.
 */
package com.jalvivo.obvibex.onboarding.sections.preferredactivity

import com.jalvivo.obvibex.domainuser.models.ActivityType
import app.preferredactivity2.PreferredActivityItem
import onboarding.ProfileAction

internal class ActivitySelectionHandler(private val fragment: PreferredActivityFragment) : (PreferredActivityItem) -> Unit {

    override fun invoke(item: PreferredActivityItem) {
        // first throws NoSuchElementException when no ActivityType has the item's id.
        val activityType = ActivityType.values().first {
            it.id == item.id
        }
        // An item shown as selected is deselected, and an unselected one is selected.
        if (item.isSelected) {
            fragment.viewModel.stateMachine.dispatch(ProfileAction.UpdateActivityTypeAction(activityType, isSelected = false))
        } else {
            fragment.viewModel.stateMachine.dispatch(ProfileAction.UpdateActivityTypeAction(activityType, isSelected = true))
        }
    }
}
