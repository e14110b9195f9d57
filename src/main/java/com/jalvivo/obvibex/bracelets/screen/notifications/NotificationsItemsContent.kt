/*
 * Builds the expandable notifications section of a lazy list. The allow-notifications block is the
 * header, and the expandable body is the list of apps with per-app toggles. Every input is fixed
 * at construction, and invoke only forwards these inputs into composables, so changing any of them
 * except the State-backed checkedState means building a new instance.
 */
package com.jalvivo.obvibex.bracelets.screen.notifications

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.domainbracelets.model.NotificationsType
import expandable.expandableSection
import app.bracelets.notifications.IxviBexFilter
import kotlinx.coroutines.CoroutineScope
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState

class NotificationsItemsContent(
    private val checkedState: State<Boolean>,
    private val callToBraceletAllowed: Boolean,
    private val popupHostState: PopupHostState,
    private val coroutineScope: CoroutineScope,
    private val notificationsEnabled: Boolean,
    private val onAllowNotificationsClick: (Boolean) -> Unit,
    private val itemList:  Set<IxviBexFilter>,
    private val onAllowAppClick: (Boolean, NotificationsType) -> Unit,
) {
    @Composable
    operator fun invoke(
        padding: LazyItemScope,
    ) {
        // checkedState is passed as a State rather than a plain Boolean, so the section can react
        // to its changes without this object being rebuilt.
        expandableSection(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 24.dp),
            expandedCheckedState = checkedState,
            mainContent = @Composable {
                AllowNotificationsBlock(
                    callToBraceletAllowed = callToBraceletAllowed,
                    popupHostState = popupHostState,
                    coroutineScope = coroutineScope,
                    notificationsEnabled = notificationsEnabled,
                    onAllowNotificationsClick = onAllowNotificationsClick
                )
            },
            content = @Composable {
                // The list gets its own top and bottom padding inside the section's 20 dp
                // horizontal and 24 dp vertical padding.
                AppsList(
                    modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
                    appsItems = itemList,
                    onAllowAppClick = onAllowAppClick,
                )
            }
        )
    }
}
