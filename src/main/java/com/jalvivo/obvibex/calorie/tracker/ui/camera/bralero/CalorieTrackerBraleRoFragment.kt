/*
 * Hosts a Compose screen inside a fragment: the injected ViewStateStore_Factory is wrapped in
 * SimpleViewModelProviderFactory so viewModels can build the store, and content renders
 * CalorieTrackerBraleRoScreen from the store's state.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.bralero

import bralero.viewstate.CalorieTrackerBraleRoScreen
import bralero.viewstate.ViewStateStore
import bralero.viewstate.ViewStateStore_Factory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import common.viewmodel.SimpleViewModelProviderFactory
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import javax.inject.Inject

public class CalorieTrackerBraleRoFragment : ComposeFragment() {

    @Inject
    internal lateinit var factory: ViewStateStore_Factory

    /**
     * Reading factory here needs injection to have finished, or the lateinit access throws.
     */
    private val viewModel: ViewStateStore by viewModels { SimpleViewModelProviderFactory { factory.get() } }

    override val content: @Composable () -> Unit get() = {
        CalorieTrackerBraleRoScreen(viewModel.stateFlow.collectAsState().value)
    }
}
