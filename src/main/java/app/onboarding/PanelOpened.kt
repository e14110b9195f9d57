/*
 * Onboarding action with no payload, declared as one shared data object.
 */
package app.onboarding

data object PanelOpened : OnboardingAction
