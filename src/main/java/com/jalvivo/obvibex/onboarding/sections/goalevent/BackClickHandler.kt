/*
 * Forwards a back click to the goal view model as a plain callback.
 */
package com.jalvivo.obvibex.onboarding.sections.goalevent

import yz.GoalViewModel

internal class BackClickHandler(
    private val viewModel: GoalViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.backClicked()
    }
}
