/*
 * Onboarding action with no payload, declared as a data object so one shared instance exists.
 */
package app.onboarding

data object FullAutoSkipClicked : OnboardingAction
