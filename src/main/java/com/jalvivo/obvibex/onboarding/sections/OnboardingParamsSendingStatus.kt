/*
 * Enumerates four sending states for user params: not sent, update pending, update failed and sent
 * successfully.
 */
package com.jalvivo.obvibex.onboarding.sections

enum class OnboardingParamsSendingStatus {
    USER_PARAMS_NOT_SENT,
    USER_PARAMS_UPDATE_PENDING,
    USER_PARAMS_UPDATE_FAILED,
    USER_PARAMS_SENT_SUCCESSFULLY
}
