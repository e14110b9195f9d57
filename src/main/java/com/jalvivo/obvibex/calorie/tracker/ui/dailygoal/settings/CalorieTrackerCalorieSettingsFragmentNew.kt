/*
 * Hosts the calorie settings screen in a fragment and renders whatever view state its view model
 * emits.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.dailygoal.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import tr.ViewStateContent
import app.calorie.settings.CalorieSettingsViewModel
import app.calorie.settings.CalorieSettingsViewModelFactory
import app.calorie.settings.CalorieSettingsViewModelProvider
import app.compose2.ComposeFragment
import javax.inject.Inject

class CalorieTrackerCalorieSettingsFragmentNew : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: CalorieSettingsViewModelProvider

    /**
     * The view model is created lazily on first access, which happens during composition. The
     * factory object built from this fragment is invoked to produce the factory the view model is
     * made with.
     */
    private val viewModel: CalorieSettingsViewModel by viewModels(factoryProducer = {
        CalorieSettingsViewModelFactory(
            this,
        )()
    })

    override val content: @Composable () -> Unit
        get() = { ViewStateContent(viewModel.stateFlow.collectAsState().value) }
}
