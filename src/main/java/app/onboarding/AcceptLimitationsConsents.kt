/*
 * Onboarding action whose only payload is the ParametersContainer given at construction.
 */
package app.onboarding

import app.userprofile.model.ParametersContainer

data class AcceptLimitationsConsents(val parameters: ParametersContainer) : OnboardingAction
