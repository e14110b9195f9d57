package com.jalvivo.obvibex.mealplan.screens.dish

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

/**
 * The dish details screen over its view model: the store's view state drawn by the dish screen.
 * Opened from the meal plan, the dish loads without the after-purchase reload (false).
 */
@Composable
internal fun DishDetailsScreen(viewModel: DishDetailsViewModel) {
    val viewState by viewModel.stateFlow.collectAsState()
    mealplan.dish.DishDetailsScreen(viewState = viewState, isLoggedIn = false)
}
