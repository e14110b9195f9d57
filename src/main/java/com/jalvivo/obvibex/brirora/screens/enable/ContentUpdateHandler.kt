/*
 * Callback that, for each emitted user, publishes an enable-screen Content state with a
 * recommended volume chosen by the unit setting, plus the user's gender.
 */
package com.jalvivo.obvibex.brirora.screens.enable

import enableviewmodel.EnableBriroRaViewModel
import user.User2 as User

internal class ContentUpdateHandler(
    private val viewModel: EnableBriroRaViewModel
) : (User) -> Unit {
    override fun invoke(user: User) {
        viewModel.state.value =
            EnableState.Content(
                recommendedVolume = if (viewModel.preferences.isImperialUnits) {
                    // Both literals take the Long type that Content expects.
                    92
                } else 2750,
                isImperial = viewModel.preferences.isImperialUnits,
                gender = user.gender
            )
    }
}
