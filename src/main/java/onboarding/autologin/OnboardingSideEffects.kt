/*
 * Registers five side-effect handlers in the shared builder scope, each bound to one action class
 * and each calling back into this object's two middlewares. Each handler casts the incoming action
 * to its registered class and forwards the payload with slices of GlobalState. All registrations
 * use ExecutionPolicy.CANCEL_PREVIOUS and share the scope's state predicate, coroutine scope and
 * error classifier.
 */
package onboarding.autologin

import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.sideeffect.OnActionInStateSideEffectBuilder
import app.chat.factory.GlobalState
import auth.login.LoginAction
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

class OnboardingSideEffects(
      val autoLoginMiddleware: OnboardingAutoLoginMiddleware,
      val installConfigMiddleware: InstallConfigMiddleware
) : Middleware {
    override fun install(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        with(sideEffectsScope) {
            // The class given here must match the cast inside the handler; pairing a handler with
            // a different class would make its unchecked cast throw.
            actionList += OnActionInStateSideEffectBuilder(
                    isInState,
                    OnboardingAction.InstallConfigDataLoaded::class,
                    executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                    InstallConfigLoadedSideEffect(this@OnboardingSideEffects),
                    scope,
                    errorClassifier)
            // Registered on DerivedInstallConfigSaved, but this handler reads only state and never
            // uses the action's payload.
            actionList += OnActionInStateSideEffectBuilder(
                    isInState,
                    OnboardingAction.DerivedInstallConfigSaved::class,
                    executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                    InstallConfigSideEffect(this@OnboardingSideEffects),
                    scope,
                    errorClassifier)
            actionList += OnActionInStateSideEffectBuilder(
                    isInState,
                    LoginAction.StartOttFlow::class,
                    executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                    AutoLoginSideEffect(this@OnboardingSideEffects),
                    scope,
                    errorClassifier)
            actionList += OnActionInStateSideEffectBuilder(
                    isInState,
                    OnboardingAction.DeepLinkSubReceived::class,
                    executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                    DeepLinkSideEffect(this@OnboardingSideEffects),
                    scope,
                    errorClassifier)
            actionList += OnActionInStateSideEffectBuilder(
                    isInState,
                    OnboardingAction.TryAutoFill::class,
                    executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                    TryAutoFillSideEffect(this@OnboardingSideEffects),
                    scope,
                    errorClassifier)
        }
        // Returns the same scope it mutated, so callers can keep adding registrations to it.
        return sideEffectsScope
    }
}
