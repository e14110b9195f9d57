/*
 * A singleton onboarding action with no payload; being a data object gives it toString and
 * equality.
 */
package app.onboarding

data object UpdateUserParams : OnboardingAction {
}
