package com.jalvivo.obvibex.reduxcore.feedback

/**
 * The screen a complaint is sent from.
 */
enum class SendComplaintSourceScreen {
    WRITE_COMPLAINT,
    SUBMIT_EMAIL,
}
