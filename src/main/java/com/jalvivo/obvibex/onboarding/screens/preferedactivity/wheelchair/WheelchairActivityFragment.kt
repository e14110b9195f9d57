/*
 * Shows the wheelchair activity screen in a Compose fragment, with its view model built by a
 * factory assigned from outside.
 */
package com.jalvivo.obvibex.onboarding.screens.preferedactivity.wheelchair

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.ui.compose3.WheelchairActivityScreen
import app.ui.compose3.WheelchairViewModel
import wheelchairactivity.WheelchairViewModelFactory

public class WheelchairActivityFragment : ComposeFragment() {
    private val viewModel by viewModels<WheelchairViewModel>() { wheelChairFactory }

    /**
     * Read lazily on the first viewModel access; if it is unset then, that access throws
     * UninitializedPropertyAccessException.
     */
    public lateinit var wheelChairFactory: WheelchairViewModelFactory

    override val content: @Composable () -> Unit get() = { WheelchairActivityScreen(viewModel) }
}
