package store.dispatch

import textcontext.ContextMenuScope
import textcontext.TextItem

/**
 * Wraps the arguments in a TextItem and publishes it through the store's events.
 */
fun dispatch(
    actionStore: ActionStore,
    id: Any,
    labelResId: String,
    iconResId: Int,
    onItemClick: ContextMenuScope.() -> Unit,
) {
    val item = TextItem(
        id = id,
        labelResId = labelResId,
        iconResId = iconResId,
        onItemClick = onItemClick,
    )
    actionStore.events.update(item)
}
