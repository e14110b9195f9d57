/*
 * Wraps a label, icon and click handler into a TextItem keyed by the given id and publishes it
 * through the store's events holder.
 */
package store.dispatch

import textcontext.ContextMenuScope
import textcontext.TextItem

fun dispatch(
    actionStore: ActionStore,
    id: Any,
    labelResId: String,
    iconResId: Int,
    onItemClick: ContextMenuScope.() -> Unit,
) {
    val item = TextItem(
        key = id,
        label = labelResId,
        leadingIcon = iconResId,
        onClick = onItemClick,
    )
    actionStore.events.update(item)
}
