package app.onboarding

import app.skipflow.model.SkipFlow

/**
 * Carries the skip flow as the action's only payload.
 */
data class UpdateSkipFlow(val flow: SkipFlow) : OnboardingAction
