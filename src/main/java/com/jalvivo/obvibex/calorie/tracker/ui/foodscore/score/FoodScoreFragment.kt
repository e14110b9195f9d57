/*
 * Hosts the food score Compose content with a FoodScoreViewModel created lazily from factory on
 * first read. So factory must be set before content runs, and get must return a FoodScoreViewModel
 * or the cast throws.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.foodscore.score

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import foodscore.FoodScoreContent
import app.foodscore2.FoodScoreViewModel
import app.diet.closures.ViewStateFactory
import common.viewmodel.SimpleViewModelProviderFactory

internal class FoodScoreFragment : ComposeFragment() {
    private val viewModel by viewModels<FoodScoreViewModel> { SimpleViewModelProviderFactory { factory.get() as FoodScoreViewModel } }

    lateinit var factory: ViewStateFactory

    override val content: @Composable () -> Unit get() = {
        FoodScoreContent(viewModel)
    }
}
