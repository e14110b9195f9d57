/*
 * Carries a general issue and its source; the reducer starts a new help request from them.
 */
package com.jalvivo.obvibex.reduxcore.feedback

import com.jalvivo.obvibex.common.sources.FeedbackSource
import com.jalvivo.obvibex.domainfeedback.zendesk.IssueType

data class IssueClicked(
    val type: IssueType.GeneralIssue,
    val source: FeedbackSource,
) : FeedbackAction.EmailAction()
