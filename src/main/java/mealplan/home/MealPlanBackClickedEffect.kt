/*
 * Runs the screen state's back-click action when this suspending effect is invoked.
 */
package mealplan.home


internal class MealPlanBackClickedEffect(
    private val screenState: MealPlanViewState
) {
    suspend operator fun invoke() {
        screenState.backClick.action()
    }
}
