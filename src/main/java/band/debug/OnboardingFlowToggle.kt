/*
 * Passes the switch's new enabled value to qrFlowSwitchClicked.
 */
package band.debug

internal suspend fun OnboardingFlowToggle(
    viewState: OnboardingFlowViewState,
    enabled: Boolean,
) {
    viewState.qrFlowSwitchClicked.action(enabled)
}
