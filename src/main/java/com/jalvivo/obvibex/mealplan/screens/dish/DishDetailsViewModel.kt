package com.jalvivo.obvibex.mealplan.screens.dish

import mealplan.dish.DishStore

/**
 * The dish details screen's view model: the store over the global state that the injected
 * DishStoreFactory builds (the dish view state mapped by DishDetailsViewStateMapper).
 */
internal typealias DishDetailsViewModel = DishStore
