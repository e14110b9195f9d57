/*
 * Describes two top bar variants as a sealed interface, so an exhaustive when needs exactly the
 * Regular and BackNavigation branches.
 */
package nortetix.screens.plan

import app.ui.components3.VisibilityMode
import app.user.mapping.Avatar

sealed interface TopBarState {
    /**
     * Data class equality compares the lambda fields by reference, so recreated callbacks make
     * otherwise equal states differ.
     */
    data class Regular(
        val title: String,
        val userAvatar: Avatar,
        val isIntercomVisible: Boolean,
        val onProfileClick: () -> Unit,
        val onIntercomClick: () -> Unit,
        val dividerBehavior: VisibilityMode,
    ) : TopBarState

    data class BackNavigation(
        val title: String,
        val onBackClick: () -> Unit,
    ) : TopBarState
}
