/*
 * Stateless singleton OnboardingAction with no data; its identity alone is the signal.
 */
package app.onboarding

object BackClickedAction : OnboardingAction
