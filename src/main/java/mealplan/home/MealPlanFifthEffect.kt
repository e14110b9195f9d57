/*
 * Triggers the loaded screen's favorites-click action when this suspending effect is invoked.
 */
package mealplan.home


internal class MealPlanFifthEffect(
    private val screenState: MealPlanViewState.Loaded
) {
    suspend operator fun invoke() {
        screenState.favoritesClick.action()
    }
}
