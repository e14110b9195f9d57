/*
 * Maps a tapped gender item to its Gender value and dispatches a gender update to the fragment
 * view model's state machine.
 */
package com.jalvivo.obvibex.onboarding.sections.gender

import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.sections.gender.GenderItem
import onboarding.ProfileAction

internal class GenderClickHandler(private val fragment: GenderFragment) : (GenderItem) -> Unit {

    override fun invoke(item: GenderItem) {
        with(fragment.viewModel.stateMachine) {
            // Throws if no Gender id matches.
            val gender = Gender.values().first { it.id == item.id }
            dispatch(ProfileAction.UpdateGenderAction(gender))
        }
    }
}
