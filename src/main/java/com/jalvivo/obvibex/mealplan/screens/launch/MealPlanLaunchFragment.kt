package com.jalvivo.obvibex.mealplan.screens.launch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import debug.stepgoal.ViewModelInitializer
import di.Supplier
import javax.inject.Inject
import app.mealplan.compose.MealPlanLaunchFragmentArgs
import app.mealplan.compose.MealPlanLaunchStore

class MealPlanLaunchFragment : ComposeFragment() {

    @Inject lateinit var viewModelFactory: Supplier<MealPlanLaunchStore>
    private val viewModel by viewModels<MealPlanLaunchStore> { ViewModelInitializer(viewModelFactory) }

    private val args: MealPlanLaunchFragmentArgs by navArgs()

    /**
     * State is null until the store emits its first value, so MealPlanLaunchContent receives null
     * on first composition and has to render that case before real state arrives.
     */
    override val content: @Composable () -> Unit get() = {
        val state by viewModel.observeStates().collectAsState(initial = null)
        MealPlanLaunchContent(state, args.meals) { viewModel.dispatch(it) }
    }
}
