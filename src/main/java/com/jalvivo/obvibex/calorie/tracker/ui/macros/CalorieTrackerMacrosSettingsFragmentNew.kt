/*
 * Hosts the macros settings screen as Compose content. The content is fed by a ViewStateSelector
 * view model, which is built from the injected view state factory.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.macros

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject
import app.calorietracker.macros.MacrosSettingsScreen
import app.calorietracker.macros.MacrosSettingsViewStateFactory
import app.calorietracker.macros.ViewStateSelector

internal class CalorieTrackerMacrosSettingsFragmentNew : ComposeFragment() {

    @Inject
    lateinit var viewStateFactory: MacrosSettingsViewStateFactory

    override val content: @Composable () -> Unit
        get() {
            return {
                // Each new value emitted by stateFlow recomposes the screen with that value.
                MacrosSettingsScreen(viewModel.stateFlow.collectAsState().value)
            }
        }

    /**
     * Declared after content but resolved lazily on first use, which is during composition, so
     * viewStateFactory must already be injected by then.
     */
    private val viewModel: ViewStateSelector by viewModels {
        SimpleViewModelProviderFactory(viewStateFactory)
    }

}
