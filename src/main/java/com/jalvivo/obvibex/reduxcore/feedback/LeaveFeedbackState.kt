package com.jalvivo.obvibex.reduxcore.feedback

import com.jalvivo.obvibex.common.sources.FeedbackSource

/**
 * The leave-feedback flow: Hidden, or a complaint being written and sent from feedbackSource.
 */
sealed class LeaveFeedbackState {
    data object Hidden : LeaveFeedbackState()

    /**
     * email stays null until the user gives one; status follows the send.
     */
    data class Complaint(
        val email: String?,
        val complaint: String,
        val status: ComplaintStatus,
        val feedbackSource: FeedbackSource,
    ) : LeaveFeedbackState()

    enum class ComplaintStatus {
        IDLE,
        SENDING,
        SENT,
    }
}
