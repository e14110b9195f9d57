/*
 * Routes a tap on the notifications toggle and works as a plain (Boolean) -> Unit function. When
 * bracelet calls are allowed, the new toggle value goes to the callback. Otherwise a warning
 * snackbar is shown instead.
 */
package com.jalvivo.obvibex.bracelets.screen.notifications

import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState

class AllowNotificationsClickHandler(
    private val callToBraceletAllowed: Boolean,
    private val onAllowNotificationsClick: (Boolean) -> Unit,
    private val popupHostState: PopupHostState,
    private val coroutineScope: CoroutineScope,
    private val title: String,
    private val description: String
) : (Boolean) -> Unit {
    override fun invoke(isNotificationEnabled: Boolean) {
        when {
            callToBraceletAllowed -> onAllowNotificationsClick(isNotificationEnabled)
            // The warning is launched only when no popup is currently showing, so repeated taps
            // don't pile up snackbars; if one is already showing, the tap does nothing.
            popupHostState.getCurrentState() == null -> {
                coroutineScope.launch {
                    popupHostState.showSnackbar(
                        text = title,
                        icon = R.drawable.ic_warning_filled,
                        description = description
                    )
                }
            }
        }
    }
}
