package mealplanfavorites

import app.mealplan.favorites.FavoritesStateStore

/**
 * The favourites screen's view model: the store over the global state that
 * MealPlanFavoritesStoreFactory builds.
 */
typealias MealPlanFavoritesViewModel = FavoritesStateStore
