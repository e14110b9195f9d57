package com.jalvivo.obvibex.domainfeedback.models

/**
 * The steps of the leave-feedback dialog: the first question, the rate-us prompt, sharing positive
 * feedback, and writing feedback.
 */
enum class LeaveFeedbackStep {
    INITIAL,
    RATE_US,
    SHARE_POSITIVE_FEEDBACK,
    PUT_FEEDBACK,
}
