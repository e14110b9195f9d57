/*
 * Models a help request as either not started or in progress. The reducer fills the fields of
 * InProgress as an issue is picked or an email is submitted.
 */
package com.jalvivo.obvibex.reduxcore.feedback

import com.jalvivo.obvibex.common.sources.FeedbackSource
import com.jalvivo.obvibex.domainfeedback.zendesk.IssueType

sealed class HelpState {
    data object Initial : HelpState()
    /**
     * Every field defaults to null, so InProgress() is valid before any choice is made.
     */
    data class InProgress(
        val helpEmailState: FeedbackEmailHelpState? = null,
        val issueType: IssueType? = null,
        val source: FeedbackSource? = null,
    ) : HelpState() {
        /** The email submitted for the request, if any. */
        val email: String? get() = helpEmailState?.email
    }
}
