/*
 * Immutable state for the scale consent screen: action flows for each user interaction, plus the
 * QR-flow and loader flags. The computed properties expose the same data under the screen's own
 * names.
 */
package app.goals.ui

import actions.ActionFlow

data class ScaleConsentViewState(
    val positiveButton: ActionFlow<suspend (Boolean) -> Unit>,
    val negativeButton: ActionFlow<suspend (Pair<Boolean, Boolean>) -> Unit>,
    val consentScreenViewedProps: ActionFlow<suspend () -> Unit>,
    val onBackClick: ActionFlow<suspend () -> Unit>,
    val analyticalPurposesCheckBoxProps: ActionFlow<suspend (Boolean) -> Unit>,
    val provisionOfServicesCheckBoxProps: ActionFlow<suspend (Boolean) -> Unit>,
    val privacyPolicyClicked: ActionFlow<suspend () -> Unit>,
    val isQrFlow: Boolean,
    val showLoader: Boolean
) {
    /** The screen's names for the buttons and flags above: "Later" is shown in the QR flow. */
    val showLaterButton: Boolean get() = isQrFlow
    /**
     * Adapts the pair-taking negative action into a two-argument callback and keeps its dependsOn;
     * every read builds a new instance.
     */
    val onLaterClick: ActionFlow<suspend (Boolean, Boolean) -> Unit>
        get() = ActionFlow(negativeButton.dependsOn) { analytical, provision -> negativeButton.action(analytical to provision) }
    val onAgreeClick: ActionFlow<suspend (Boolean) -> Unit> get() = positiveButton
    val onPrivacyPolicyClick: ActionFlow<suspend () -> Unit> get() = privacyPolicyClicked
    val progress: Boolean get() = showLoader
}
