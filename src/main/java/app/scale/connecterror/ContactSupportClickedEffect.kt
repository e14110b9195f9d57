/*
 * Calls the contact-support action and suspends until that action returns.
 */
package app.scale.connecterror

private suspend fun ContactSupportClickedEffect(state: ScaleConnectionErrorViewState) {
    state.contactSupportClicked.action()
}
