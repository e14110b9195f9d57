/*
 * Shows the recommended meal plans screen as Compose content inside a fragment, with its
 * MealPlanViewModel created on first use through the viewModels delegate and a factory built from
 * this fragment.
 */
package com.jalvivo.obvibex.mealplan.screens.recommendedmealplan

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.mealplan.ui.MealPlanViewModel
import app.mealplan.ui.RecommendedMealPlansContent
import app.mealplan.ui.RecommendedMealPlansViewModelProvider
import app.mealplan.ui.ViewModelProviderFactory

class RecommendedMealPlansFragment : ComposeFragment() {

    lateinit var viewModelProvider: RecommendedMealPlansViewModelProvider

    private val viewModel: MealPlanViewModel by viewModels {
        ViewModelProviderFactory(this)()
    }

    override val content: @Composable () -> Unit get() = {
        RecommendedMealPlansContent(viewModel)
    }
}
