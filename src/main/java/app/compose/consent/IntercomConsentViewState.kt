package app.compose.consent

/**
 * The intercom consent screen's state: only its callbacks, which the screen launches in its own
 * scope.
 */
data class IntercomConsentViewState(
    val actions: Actions,
) {
    class Actions(
        val screenViewed: suspend () -> Unit,
        val privacyPolicyClicked: suspend () -> Unit,
        val consentAccepted: suspend () -> Unit,
        val consentDeclined: suspend () -> Unit,
    )
}
