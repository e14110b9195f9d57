/*
 * Invoking it runs tooltipClosed with true, the opposite of hide.
 */
package app.screensharing

class TooltipShowEffect(
    private val screenSharingControl: ScreenSharingControlProps,
) {
    suspend operator fun invoke() {
        screenSharingControl.tooltipClosed.action(true)
    }
}
