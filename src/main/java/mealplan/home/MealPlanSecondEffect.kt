/*
 * Triggers the loaded screen's plan-tab selection action when this suspending effect is invoked.
 */
package mealplan.home


internal class MealPlanSecondEffect(
    private val screenState: MealPlanViewState.Loaded
) {
    suspend operator fun invoke() {
        screenState.planTabSelect.action()
    }
}
