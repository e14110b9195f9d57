/*
 * Shows the home meal plan screen in Compose using a view model from the injected factory, and
 * exposes a router event flow through HasEvents.
 */
package com.jalvivo.obvibex.mealplan.screens.home

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import events.HasEvents
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import mealplanhome.HomeMealPlanViewModel
import mealplanhome.HomeMealPlanViewModelFactory

class HomeMealPlanFragment : ComposeFragment(), HasEvents {

  /**
   * With no replay or buffer, events emitted while nothing collects are dropped.
   */
  override val events: MutableSharedFlow<MealPlanRouterEvent> = MutableSharedFlow()

  override val content: @Composable () -> Unit get() = {
    HomeMealPlanScreen(viewModel)
  }

  /**
   * The injected factory serves directly as the provider factory.
   */
  private val viewModel: HomeMealPlanViewModel by viewModels { presenter }

  @Inject lateinit var presenter: HomeMealPlanViewModelFactory
}
