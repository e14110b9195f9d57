/*
 * Triggers the loaded screen's second-tab selection action when this suspending effect is invoked.
 */
package mealplan.home


internal class MealPlanThirdEffect(
    private val screenState: MealPlanViewState.Loaded
) {
    suspend operator fun invoke() {
        screenState.secondTabSelect.action()
    }
}
