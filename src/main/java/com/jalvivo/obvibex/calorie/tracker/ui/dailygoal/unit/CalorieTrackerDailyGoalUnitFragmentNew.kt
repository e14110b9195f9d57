/*
 * Hosts the daily goal unit screen in a fragment and passes it each state emitted by a store built
 * from an injected factory.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.dailygoal.unit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.calorie.dailygoal.CalorieGoalStateStore
import app.calorie.dailygoal.CalorieUnitStoreFactory
import app.calorie.dailygoal.CalorieGoalUnitScreen
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject

class CalorieTrackerDailyGoalUnitFragmentNew : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: CalorieUnitStoreFactory

    /**
     * The factory producer reads the injected factory only when the view model is first accessed.
     * Injection must therefore finish before content is first composed, or reading the lateinit
     * field throws.
     */
    private val viewModel: CalorieGoalStateStore by viewModels(factoryProducer = {
        SimpleViewModelProviderFactory(viewModelFactory)
    })

    override val content: @Composable () -> Unit
        get() = { CalorieGoalUnitScreen(viewModel.stateFlow.collectAsState().value) }
}
