/*
 * Connects diet onboarding actions to DietActivationHandler calls as side effects on the global
 * state. install registers eight action listeners on the scope it is given and returns that same
 * scope. Listeners that need more than the action's own values take them from the state passed in.
 */
package app.mealplan3

import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.Middleware
import redux.ReduxAction
import mealplan.handlers.DietActivationHandler
import app.mealplan3.DietOnboardingAction.AnalyticsCheckboxClick
import app.mealplan3.DietOnboardingAction.BackClick
import app.mealplan3.DietOnboardingAction.ConsentRevoked
import app.mealplan3.DietOnboardingAction.NextClicked
import app.mealplan3.DietOnboardingAction.PersonalizationCheckboxClick
import app.mealplan3.DietOnboardingAction.PolicyClicked
import app.mealplan3.DietOnboardingAction.ScreenViewed
import app.mealplan3.DietOnboardingAction.ThirdPartySolutionsClick

/**
 * Registers one side effect per diet onboarding action. Each one forwards to the matching
 * DietActivationHandler call with the action's values.
 */
public class MealPlanSideEffects(
    val dietConsentMiddleware: DietActivationHandler
) : Middleware {
    override fun install(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // All eight registrations share this policy, so changing it here changes how every
        // listener below handles repeated actions.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS

        // Each handler runs under the incoming scope's state check. Only the action class and the
        // handler call differ between blocks.
        sideEffectsScope.onAction<NextClicked>(policy) { action, state ->
            dietConsentMiddleware.activateDiet(
                dietType = action.dietType,
                dietSelected = action.isAnalyticsConsentAccepted,
                consentsState = state.consentsState,
                source = action.source,
            )
        }

        // PolicyClicked needs only the action's diet and policy type, so it ignores the state.
        sideEffectsScope.onAction<PolicyClicked>(policy) { action, _ ->
            dietConsentMiddleware.applyPolicy(action.dietType, action.policyType)
        }

        // Besides NextClicked, this is the only listener that reads state. It passes the whole
        // userState along with the revoked consent type.
        sideEffectsScope.onAction<ConsentRevoked>(policy) { action, state ->
            dietConsentMiddleware.requestConsent(action.consentType, state.userState)
        }

        sideEffectsScope.onAction<ThirdPartySolutionsClick>(policy) { action, _ ->
            dietConsentMiddleware.hideDiet(action.dietType)
        }

        // Both checkbox listeners pass on the new checked value. AnalyticsCheckboxClick goes to
        // setDietEnabled and PersonalizationCheckboxClick to updateDietVisibility.
        sideEffectsScope.onAction<AnalyticsCheckboxClick>(policy) { action, _ ->
            dietConsentMiddleware.setDietEnabled(action.dietType, action.isChecked)
        }

        sideEffectsScope.onAction<PersonalizationCheckboxClick>(policy) { action, _ ->
            dietConsentMiddleware.updateDietVisibility(action.dietType, action.isChecked)
        }

        sideEffectsScope.onAction<ScreenViewed>(policy) { action, _ ->
            dietConsentMiddleware.showDietInfo(action.dietType)
        }

        // No values are read here, and dismissDialog takes no arguments.
        sideEffectsScope.onAction<BackClick>(policy) { _, _ ->
            dietConsentMiddleware.dismissDialog()
        }

        // The scope comes back unchanged, so the caller can keep building on it after install.
        return sideEffectsScope
    }
}
