/*
 * Invoking it suspends while running the control's startSharingClicked action.
 */
package app.screensharing

class TooltipCancelEffect(
    private val screenSharingControl: ScreenSharingControlProps,
) {
    suspend operator fun invoke() {
        screenSharingControl.startSharingClicked.action()
    }
}
