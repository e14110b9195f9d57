/*
 * Keeps the current context menu item and an optional item filter, both starting as null.
 */
package store.dispatch

import arrays.DescriptorFactory
import textcontext.ContextMenuItem
import textcontext.EmptyItem

class ActionStore {
    val events = DescriptorFactory<ContextMenuItem?>(
        null,
    )
    val filters = DescriptorFactory<((ContextMenuItem) -> Boolean)?>(null)

    /**
     * Passes EmptyItem.EMPTY to events instead of the initial null.
     */
    fun reset() {
        events.update(
            EmptyItem.EMPTY
        )
    }
}
