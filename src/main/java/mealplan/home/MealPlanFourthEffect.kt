/*
 * Triggers the back-click action of a loaded screen state when this suspending effect is invoked.
 */
package mealplan.home


internal class MealPlanFourthEffect(
    private val screenState: MealPlanViewState.Loaded
) {
    suspend operator fun invoke() {
        screenState.backClick.action()
    }
}
