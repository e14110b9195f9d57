/*
 * Makes the same call as the hide effect: tooltipClosed with false.
 */
package app.screensharing

class TooltipResetEffect(
    private val screenSharingControl: ScreenSharingControlProps,
) {
    suspend operator fun invoke() {
        screenSharingControl.tooltipClosed.action(false)
    }
}
