package com.jalvivo.obvibex.reduxcore.feedback

/**
 * Both sub-states start idle: help as Initial and leave-feedback as Hidden.
 */
data class FeedbackState(
    val getHelpState: HelpState = HelpState.Initial,
    val leaveFeedbackState: LeaveFeedbackState = LeaveFeedbackState.Hidden,
) {
    /** The help sub-state, under the name its readers use. */
    val helpState: HelpState get() = getHelpState
}
