/*
 * Payload-free singleton action; ResetStateHandler2 reacts to it by calling closeForcedLogin.
 */
package app.onboarding

object CloseAction : OnboardingAction
