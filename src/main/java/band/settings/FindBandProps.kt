/*
 * Groups the find band handlers for bottom sheet dismissal, vibration clicks and screen views.
 */
package band.settings

import actions.ActionFlow

data class FindBandProps(
    val onBottomSheetDismissed: ActionFlow<suspend () -> Unit>,
    val onVibrationClicked: ActionFlow<suspend () -> Unit>,
    val onScreenViewed: ActionFlow<suspend () -> Unit>
)
