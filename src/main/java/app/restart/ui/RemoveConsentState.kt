package app.restart.ui

/**
 * The recovery consent's removal as WithdrawRecoveryConsentViewStateMapper reads it: nothing yet, the consent
 * being removed or updated (the loader shows), or the screen's content loaded. Written from its caller alone.
 */
sealed interface RemoveConsentState {
    data object Idle : RemoveConsentState
    data object ConsentRemovingLoading : RemoveConsentState
    data object ConsentUpdateLoading : RemoveConsentState
    data object WithdrawRecoveryConsentLoaded : RemoveConsentState
}
