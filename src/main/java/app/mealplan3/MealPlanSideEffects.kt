package app.mealplan3

import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReduceHandler
import app.sideeffect.OnActionInStateSideEffectBuilder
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
 * DietActivationHandler call.
 */
public class MealPlanSideEffects(
    val dietConsentMiddleware: DietActivationHandler
) : Middleware {
    /**
     * Handlers are added to the scope's own sideEffects, so calling attach twice on one scope adds
     * a second full set.
     */
    override fun install(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Every registration below shares this one policy. Changing it here changes how
        // overlapping actions are handled for all eight action types.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS
        val sideEffects = sideEffectsScope.sideEffects

        // Each builder gets the same selector, dispatcher and coroutine scope from the incoming
        // scope. Only the action class and the handler call differ between blocks.
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.stateSelector,
                NextClicked::class,
                policy,
                ReduceHandler<NextClicked, GlobalState> { _, state ->
                    dietConsentMiddleware.onNextClicked(state)
                },
                sideEffectsScope.dispatcher,
                sideEffectsScope.coroutineScope
            )
        )

        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.stateSelector,
                PolicyClicked::class,
                policy,
                ReduceHandler<PolicyClicked, GlobalState> { _, state ->
                    dietConsentMiddleware.onPolicyClicked(state)
                },
                sideEffectsScope.dispatcher,
                sideEffectsScope.coroutineScope
            )
        )

        // This handler reads neither the action nor the state. revokeConsent takes no arguments,
        // so it runs the same way whatever the screen shows.
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.stateSelector,
                ConsentRevoked::class,
                policy,
                ReduceHandler<ConsentRevoked, GlobalState> { _, _ ->
                    dietConsentMiddleware.revokeConsent()
                },
                sideEffectsScope.dispatcher,
                sideEffectsScope.coroutineScope
            )
        )

        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.stateSelector,
                ThirdPartySolutionsClick::class,
                policy,
                ReduceHandler<ThirdPartySolutionsClick, GlobalState> { _, state ->
                    dietConsentMiddleware.onThirdPartySolutionsClicked(state)
                },
                sideEffectsScope.dispatcher,
                sideEffectsScope.coroutineScope
            )
        )

        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.stateSelector,
                AnalyticsCheckboxClick::class,
                policy,
                ReduceHandler<AnalyticsCheckboxClick, GlobalState> { _, state ->
                    dietConsentMiddleware.onAnalyticsCheckboxClicked(state)
                },
                sideEffectsScope.dispatcher,
                sideEffectsScope.coroutineScope
            )
        )

        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.stateSelector,
                PersonalizationCheckboxClick::class,
                policy,
                ReduceHandler<PersonalizationCheckboxClick, GlobalState> { _, state ->
                    dietConsentMiddleware.onPersonalizationCheckboxClicked(state)
                },
                sideEffectsScope.dispatcher,
                sideEffectsScope.coroutineScope
            )
        )

        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.stateSelector,
                ScreenViewed::class,
                policy,
                ReduceHandler<ScreenViewed, GlobalState> { _, state ->
                    dietConsentMiddleware.onScreenViewed(state)
                },
                sideEffectsScope.dispatcher,
                sideEffectsScope.coroutineScope
            )
        )

        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.stateSelector,
                BackClick::class,
                policy,
                ReduceHandler<BackClick, GlobalState> { _, state ->
                    dietConsentMiddleware.onBackClicked(state)
                },
                sideEffectsScope.dispatcher,
                sideEffectsScope.coroutineScope
            )
        )

        // The returned scope is the same object that was passed in, now holding the added side
        // effects. It is not a copy.
        return sideEffectsScope
    }
}
