package com.jalvivo.obvibex.mealplan.screens.preview

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import javax.inject.Inject
import mealplan.preview.MealPlanPreviewContent
import mealplan.preview.MealPlanPreviewFragmentArgs
import previewscreen.MealPlanPreviewViewModel
import mealplan.preview.MealPlanPreviewViewStateFactory
import mealplan.preview.PreviewViewModelInitializer

class MealPlanPreviewFragment : ComposeFragment() {

    @Inject lateinit var viewStateFactory: MealPlanPreviewViewStateFactory
    /**
     * args is declared below this, which works because the factory lambda runs only on first
     * viewModel access; by then injection must be done and navigation arguments present.
     */
    private val viewModel: MealPlanPreviewViewModel by viewModels {
        PreviewViewModelInitializer(
            args = args,
            viewStateFactory = viewStateFactory
        )
    }
    private val args: MealPlanPreviewFragmentArgs by navArgs()

    override val content: @Composable () -> Unit get() = {
        MealPlanPreviewContent(viewModel)
    }
}
