/*
 * Invokes the view state's backClicked action through invokeAction when called as a suspend
 * function.
 */
package app.mealplan.favorites

import app.util.flow.invokeAction

class BackClickedCollector(private val viewState: MealPlanFavoritesViewState) {

    suspend operator fun invoke() {
        invokeAction(viewState.backClicked)
    }
}
