package com.jalvivo.obvibex.calorie.tracker.ui.macros

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import javax.inject.Inject
import macrossettings.MacrosSettingsComposable
import app.calorietracker.macros.MacrosSettingsViewStateFactory
import app.calorietracker.macros.ViewStateSelector

class CalorieTrackerMacrosSettingsFragmentNew : ComposeFragment() {

    @Inject
    lateinit var viewStateFactory: MacrosSettingsViewStateFactory

    override val content: @Composable () -> Unit
        get() {
            return {
                MacrosSettingsComposable(viewModel)
            }
        }

    /**
     * Declared after content but delegated lazily, so the reference inside content resolves at
     * composition time; viewStateFactory must be injected by then.
     */
    private val viewModel: ViewStateSelector by viewModels {
        viewStateFactory(this)
    }

}
