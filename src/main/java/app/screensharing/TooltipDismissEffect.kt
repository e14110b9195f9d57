/*
 * Invoking it suspends while running the control's tooltipViewed action.
 */
package app.screensharing

class TooltipDismissEffect(
    private val screenSharingControl: ScreenSharingControlProps,
) {
    suspend operator fun invoke() {
        screenSharingControl.tooltipViewed.action()
    }
}
