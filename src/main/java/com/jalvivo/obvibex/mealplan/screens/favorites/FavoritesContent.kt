package com.jalvivo.obvibex.mealplan.screens.favorites

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.mealplan.favorites.MealPlanFavoritesScreen
import mealplanfavorites.MealPlanFavoritesViewModel

/**
 * The favourites screen over its view model's state (as FragmentContentLambda's first branch draws it).
 */
@Composable
internal fun FavoritesContent(viewModel: MealPlanFavoritesViewModel) {
    MealPlanFavoritesScreen(viewModel.stateFlow.collectAsState().value)
}
