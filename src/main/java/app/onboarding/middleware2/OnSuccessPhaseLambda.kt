/*
 * Suspending callback that dispatches a MoveToNextPhase action, carrying the phase fixed at
 * construction, through the middleware's action dispatcher.
 */
package app.onboarding.middleware2

import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import app.onboarding.OnboardingAction

internal class OnSuccessPhaseLambda(
  private val middleware: OnboardingMiddlewareImpl,
  private val phase: OnboardingPhase,
) : suspend () -> Unit {
  override suspend operator fun invoke() {
    middleware.actionDispatcher.dispatch(OnboardingAction.MoveToNextPhase(phase))
  }
}
