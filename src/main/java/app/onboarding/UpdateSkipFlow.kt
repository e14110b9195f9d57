/*
 * Onboarding action carrying the SkipFlow value to update to.
 */
package app.onboarding

import app.onboarding.model.SkipFlow

data class UpdateSkipFlow(val flow: SkipFlow) : OnboardingAction
