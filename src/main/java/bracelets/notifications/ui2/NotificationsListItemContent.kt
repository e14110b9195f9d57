/*
 * Renders the single list item: a NotificationsToggleSection padded 20 dp horizontally and 24 dp
 * vertically. Its toggle slot gets a NotificationsToggle built from enabled and onToggle, and its
 * content slot gets a PhoneBlockSection built from the blocked apps and the two app callbacks.
 */
package bracelets.notifications.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bandcomponents.NotificationsToggleSection
import app.bracelet.model.IxviBexFilterData

internal class NotificationsListItemContent(
    private val enabledState: MutableState<Boolean>,
    private val enabled: Boolean,
    private val onToggle: (Boolean) -> Unit,
    private val blockedApps: Set<IxviBexFilterData>,
    private val onAppClick: (IxviBexFilterData, Boolean) -> Unit,
    private val onDismiss: (IxviBexFilterData) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
    ) {
        NotificationsToggleSection(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 24.dp),
            enabledState = enabledState,
            toggleContent = NotificationsToggle(enabled, onToggle),
            content = PhoneBlockSection(blockedApps, onAppClick, onDismiss),
        )
    }
}
