/*
 * Turns each tapped limitation item into a physical-limitation profile update sent to the fragment
 * view model's state machine.
 */
package com.jalvivo.obvibex.onboarding.sections.dormevia

import app.limitation.EltaLioItem
import mappers.toPhysicalLimitation
import onboarding.ProfileAction

/**
 * Works wherever an (EltaLioItem) -> Unit callback is expected.
 */
internal class LimitationSelectionHandler(private val fragment: OnboardingEltaLioFragment) : (EltaLioItem) -> Unit {

    override fun invoke(item: EltaLioItem) {
        fragment.viewModel.stateMachine.dispatch(ProfileAction.UpdateEltaLioAction(item.toPhysicalLimitation()))
    }

}
