/*
 * Dispatches a ThirdPartySolutionsClick action for the given diet type through the holder's
 * dispatcher.
 */
package app.diet.closures

import app.mealplan3.DietOnboardingAction
import com.jalvivo.obvibex.domaindiets.model.DietType

class DietTypeActionLambda(
    private val holder: ConsentActionHolder
) : suspend (DietType) -> Unit {

    override suspend fun invoke(value: DietType) {
        with(holder) {
            // The diet type is forwarded as is.
            actionDispatcher.dispatch(DietOnboardingAction.ThirdPartySolutionsClick(dietType = value))
        }
    }
}
