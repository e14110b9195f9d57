/*
 * Shows the meal plan favorites screen in Compose, rendering FavoritesContent with a view model
 * built from the injected presenter.
 */
package com.jalvivo.obvibex.mealplan.screens.favorites

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import javax.inject.Inject
import common.viewmodel.SimpleViewModelProviderFactory
import app.mealplan.favorites.MealPlanFavoritesStoreFactory
import mealplanfavorites.MealPlanFavoritesViewModel

class MealPlanFavoritesFragment : ComposeFragment() {

  override val content: @Composable () -> Unit get() = { FavoritesContent(viewModel) }

  /**
   * Built lazily on first read, so presenter must already be injected by then.
   */
  private val viewModel: MealPlanFavoritesViewModel by viewModels { SimpleViewModelProviderFactory(presenter) }

  @Inject lateinit var presenter: MealPlanFavoritesStoreFactory
}
