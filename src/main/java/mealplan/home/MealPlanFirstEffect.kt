/*
 * Triggers the loaded screen's info-click action when this suspending effect is invoked.
 */
package mealplan.home


internal class MealPlanFirstEffect(
    private val screenState: MealPlanViewState.Loaded
) {
    suspend operator fun invoke() {
        screenState.infoClick.action()
    }
}
