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
    /** The flow while it is shown: the feedback written so far and the place it was opened from. */
    sealed class Active : LeaveFeedbackState() {
        abstract val feedbackSource: FeedbackSource
        abstract val feedback: String
    }

    data class Complaint(
        val email: String?,
        val complaint: String,
        val status: ComplaintStatus,
        override val feedbackSource: FeedbackSource,
    ) : Active() {
        override val feedback: String get() = complaint
    }

    enum class ComplaintStatus {
        IDLE,
        SENDING,
        SENT,
    }
}
