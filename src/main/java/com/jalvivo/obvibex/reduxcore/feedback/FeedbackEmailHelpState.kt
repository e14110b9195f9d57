package com.jalvivo.obvibex.reduxcore.feedback

/**
 * The email the user submitted for a help request.
 */
data class FeedbackEmailHelpState(val email: String)
