package com.jalvivo.obvibex.calorie.tracker.ui.foodscore.info

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import foodscore.info.FoodScoreInfoScreen
import foodscore.info.FoodScoreInfoViewModel
import foodscore.info.FoodScoreInfoViewModelProvider
import javax.inject.Provider

internal class FoodScoreInfoFragment : ComposeFragment() {
    /**
     * The factory producer runs only when the view model is first read, so viewModelProvider must
     * be set before Content runs.
     */
    private val viewModel by viewModels<FoodScoreInfoViewModel>(factoryProducer = FoodScoreInfoViewModelProvider(this))

    lateinit var viewModelProvider: Provider<FoodScoreInfoViewModel>

    override val content: @Composable () -> Unit get() = {
        FoodScoreInfoScreen(viewModel.stateFlow.collectAsState().value)
    }
}
