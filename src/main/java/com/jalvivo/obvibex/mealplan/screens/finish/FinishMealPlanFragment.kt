/*
 * Shows the finish meal plan screen in Compose by passing this fragment to FinishMealPlanContent,
 * with its view model built on demand from the injected presenter.
 */
package com.jalvivo.obvibex.mealplan.screens.finish

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.mealplan.finish.FinishMealPlanContent
import javax.inject.Inject
import app.mealplan.finish.FinishMealPlanStoreFactory
import app.mealplan.finish.CancelDowngradeLambda as FinishMealPlanViewModel
import common.viewmodel.SimpleViewModelProviderFactory

class FinishMealPlanFragment : ComposeFragment() {

  /**
   * Calls the returned value directly with the current composer and 0.
   */
  override val content: @Composable () -> Unit get() = {
    FinishMealPlanContent(this).invoke(currentComposer, 0)
  }

  /**
   * Stores the Lazy itself as a public field, so readers get the view model through its value.
   */
  @JvmField
  val viewModel = viewModels<FinishMealPlanViewModel> { SimpleViewModelProviderFactory(presenter) }

  @Inject lateinit var presenter: FinishMealPlanStoreFactory
}
