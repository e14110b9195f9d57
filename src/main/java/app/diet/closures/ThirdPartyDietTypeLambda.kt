/*
 * Dispatches a ScreenViewed action for the given diet type through the holder's dispatcher.
 */
package app.diet.closures

import app.mealplan3.DietOnboardingAction
import com.jalvivo.obvibex.domaindiets.model.DietType

class ThirdPartyDietTypeLambda(
    private val holder: ConsentActionHolder
) : suspend (DietType) -> Unit {

    override suspend fun invoke(value: DietType) {
        with(holder) {
            // The diet type is passed through without checks.
            actionDispatcher.dispatch(DietOnboardingAction.ScreenViewed(dietType = value))
        }
    }
}
