/*
 * Shows the stop-here screen as a bottom sheet and hands the view model to the screen composable
 * as it is.
 */
package com.jalvivo.obvibex.onboarding.screens.syronor.stophere

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeBottomSheetFragment
import javax.inject.Inject
import app.onboarding.stophere.StopHereScreen
import app.onboarding.stophere.StopHereViewModel
import app.onboarding.stophere.StopHereViewModelFactory
import app.onboarding.stophere.StopHereViewModel_Factory

class StopHereFragment : ComposeBottomSheetFragment() {

    @Inject
    lateinit var factory: StopHereViewModel_Factory
    /**
     * The factory receives this fragment, and the view model is created on first access, at the
     * latest when content first composes.
     */
    private val viewModel: StopHereViewModel by viewModels {
        StopHereViewModelFactory(this).invoke()
    }

    // The number is the fixed group key of the sheet's composable content.
    override val content: @Composable () -> Unit
        get() = { StopHereScreen(viewModel) }
}
