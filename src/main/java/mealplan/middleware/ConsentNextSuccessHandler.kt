/*
 * Runs once consents are submitted: it records the submission through the middleware's analytics,
 * then dispatches either a repeat of the current meal plan or an activation that carries the
 * stored source.
 */
package mealplan.middleware

import app.mealplan3.MealPlanAction
import app.mealplan3.MealPlanEvent
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanActivationSource

internal class ConsentNextSuccessHandler(
    private val middleware: DietConsentMiddlewareImpl,
    private val source: MealPlanActivationSource,
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        with(middleware) {
            analytics.consents.trackConsentsSubmitted()

            // Only REPEAT_MEAL_PLAN takes the repeat path, and every other source activates with
            // itself.
            if (source == MealPlanActivationSource.REPEAT_MEAL_PLAN) {
                actionDispatcher.dispatch(MealPlanAction.RepeatCurrentMealPlan(isFromConsentsScreen = true))
            } else {
                actionDispatcher.dispatch(MealPlanEvent.Activation.ActivateMealPlan(source))
            }
        }
    }

}
