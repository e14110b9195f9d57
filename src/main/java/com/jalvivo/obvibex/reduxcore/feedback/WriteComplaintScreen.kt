package com.jalvivo.obvibex.reduxcore.feedback

/**
 * The screens of the complaint flow.
 */
enum class WriteComplaintScreen {
    WRITE_COMPLAINT,
    SUBMIT_EMAIL,
    THANKS_FOR_FEEDBACK,
    DELETE_CONFIRMATION,
}
