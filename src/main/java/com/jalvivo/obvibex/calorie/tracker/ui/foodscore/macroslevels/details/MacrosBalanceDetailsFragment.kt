/*
 * Shows the macros balance details screen for the macronutrient in the navigation arguments,
 * backed by a FoodScoreStore view model. Both are read lazily when content first runs, so
 * viewModelFactory must be set before then.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.foodscore.macroslevels.details

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import app.calorie.macros.FoodScoreStore
import app.calorie.macros.MacrosBalanceDetailsFragmentArgs
import macrosbalance.MacrosBalanceDetailsScreen
import app.onboarding.ui.OnboardingStoreFactory
import common.viewmodel.SimpleViewModelProviderFactory

internal class MacrosBalanceDetailsFragment : ComposeFragment() {
    private val navArgs by navArgs<MacrosBalanceDetailsFragmentArgs>()

    /**
     * The cast throws ClassCastException if the factory returns anything but a FoodScoreStore.
     */
    private val viewModel by viewModels<FoodScoreStore> { SimpleViewModelProviderFactory { viewModelFactory.get() as FoodScoreStore } }

    lateinit var viewModelFactory: OnboardingStoreFactory

    override val content: @Composable () -> Unit get() = {
        MacrosBalanceDetailsScreen(viewModel, navArgs.macronutrient)
    }
}
