package com.jalvivo.obvibex.mealplan.screens.launch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import app.mealplan3.parseDietType
import common.viewmodel.SimpleViewModelProviderFactory
import dagger.internal.Provider
import device.auth.DeviceDataProviderFactory
import javax.inject.Inject
import app.mealplan.compose.MealPlanLaunchFragmentArgs
import app.mealplan.compose.MealPlanLaunchStore
import app.mealplan.compose.MealPlanLaunchScreen

class MealPlanLaunchFragment : ComposeFragment() {

    @Inject lateinit var viewModelFactory: DeviceDataProviderFactory
    @Suppress("UNCHECKED_CAST")
    private val viewModel by viewModels<MealPlanLaunchStore> { SimpleViewModelProviderFactory(viewModelFactory as Provider<MealPlanLaunchStore>) }

    private val args: MealPlanLaunchFragmentArgs by navArgs()

    /**
     * The store maps the state it holds on creation, so the screen gets a view state from the first
     * composition; the diet comes from the args (skipped after a purchase).
     */
    override val content: @Composable () -> Unit get() = {
        val state by viewModel.stateFlow.collectAsState()
        MealPlanLaunchScreen(state, parseDietType(args.dietId, args.afterPurchase))
    }
}
