/*
 * Invoking it runs the control's tooltipClosed action with false.
 */
package app.screensharing

class TooltipHideEffect(
    private val screenSharingControl: ScreenSharingControlProps,
) {
    suspend operator fun invoke() {
        screenSharingControl.tooltipClosed.action(false)
    }
}
