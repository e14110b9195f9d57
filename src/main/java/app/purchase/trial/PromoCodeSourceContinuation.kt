/*
 * Starts the promo code flow, tagging it with a source chosen from the screen that opened it.
 */
package app.purchase.trial

import app.navigation4.NavigationEvent as FromScreen
import app.navigation4.OnboardingScreen
import app.navigation4.MealPlanRoute as SpecialOfferScreen
import com.jalvivo.obvibex.reduxcore.promocode.PromoCodeSource
import promo.state.PromoCodeAction

class PromoCodeSourceContinuation(
    val mapper: NewPurchaseWithTrialViewStateMapper
) : suspend (FromScreen) -> Unit {
    override suspend fun invoke(fromScreen: FromScreen) {
        mapper.actionsDispatcher.dispatch(
            PromoCodeAction.StartPromoCodeFlow(
                source = when (fromScreen) {
                    // The three MealPlanRoute values map to the meal plan sale source; the when
                    // uses equality, so each must match exactly.
                    SpecialOfferScreen.Onboarding,
                    SpecialOfferScreen.DishDetails,
                    SpecialOfferScreen.MealPlanDetails -> PromoCodeSource.MEAL_PLAN_SALE_SCREEN

                    // OnboardingScreen maps to the onboarding feature sale source, the same value
                    // the else branch uses for any unlisted screen.
                    OnboardingScreen -> PromoCodeSource.ONBOARDING_FEATURE_SALE_SCREEN

                    // Only the Profile entry point yields the profile source; other entry points
                    // fall through to the onboarding default.
                    FromScreen.EntryPoint.Profile -> PromoCodeSource.PROFILE_SCREEN

                    else -> PromoCodeSource.ONBOARDING_FEATURE_SALE_SCREEN
                }
            )
        )
    }
}
