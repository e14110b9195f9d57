package com.jalvivo.obvibex.mealplan.screens.finish

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import javax.inject.Inject
import app.mealplan.finish.FinishMealPlanStoreFactory
import mealplanfinish.FinishMealPlanViewModel

class FinishMealPlanFragment : ComposeFragment() {

  override val content: @Composable () -> Unit get() = {
    FinishMealPlanContent(viewModel)
  }

  /**
   * Fragment-scoped ViewModel survives configuration changes; presenter is consulted only when no
   * stored instance exists.
   */
  private val viewModel: FinishMealPlanViewModel by viewModels { presenter }

  @Inject lateinit var presenter: FinishMealPlanStoreFactory
}
