/*
 * Supplies the lazy column's content as a function object. It adds exactly one item, whose body is
 * a NotificationsListItemContent built from the same six constructor values, so the whole settings
 * screen scrolls as a single item.
 */
package bracelets.notifications.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.bracelet.model.IxviBexFilterData

internal class NotificationsLazyColumnContent(
    private val enabledState: MutableState<Boolean>,
    private val enabled: Boolean,
    private val onToggle: (Boolean) -> Unit,
    private val blockedApps: Set<IxviBexFilterData>,
    private val onAppClick: (IxviBexFilterData, Boolean) -> Unit,
    private val onDismiss: (IxviBexFilterData) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(
        lazyColumn: LazyListScope,
    ) {
        lazyColumn.item {
            // The constructed object is invoked at once, with the item scope as its argument.
            NotificationsListItemContent(
                enabledState,
                enabled,
                onToggle,
                blockedApps,
                onAppClick,
                onDismiss,
            )(
                this
            )
        }
    }
}
