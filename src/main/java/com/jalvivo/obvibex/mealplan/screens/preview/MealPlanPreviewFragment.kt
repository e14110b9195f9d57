/*
 * Shows the meal plan preview in a Compose fragment, building its view model from a view state
 * made for the diet id and current flag in the navigation args.
 */
package com.jalvivo.obvibex.mealplan.screens.preview

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import javax.inject.Inject
import androidx.compose.runtime.collectAsState
import common.viewmodel.SimpleViewModelProviderFactory
import mealplan.preview.MealPlanPreviewScreen
import mealplan.preview.MealPlanPreviewFragmentArgs
import previewscreen.MealPlanPreviewViewModel
import mealplan.preview.MealPlanPreviewViewStateFactory

class MealPlanPreviewFragment : ComposeFragment() {

    @Inject lateinit var viewStateFactory: MealPlanPreviewViewStateFactory
    private val viewModel: MealPlanPreviewViewModel by viewModels {
        // The lambda reads args, declared below, only when viewModel is first accessed, so the
        // delegate order is harmless.
        SimpleViewModelProviderFactory { viewStateFactory.createViewState(args.dietId, args.isCurrent) }
    }
    private val args: MealPlanPreviewFragmentArgs by navArgs()

    /**
     * collectAsState recomposes the screen on each new view state.
     */
    override val content: @Composable () -> Unit get() = {
        MealPlanPreviewScreen(viewModel.viewState.collectAsState().value, args.afterPurchase)
    }
}
