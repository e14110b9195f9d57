/*
 * One selectable row: activity id, displayed title, and click flow; toString reports the
 * CustomActivitySelectActivityItem name.
 */
package app.norralin

import actions.ActionFlow

data class SelectActivityItem(val itemId: kotlin.Int, val title: kotlin.String, val onClick: ActionFlow<suspend () -> kotlin.Unit>) {
    override fun toString(): kotlin.String = "CustomActivitySelectActivityItem(id=$itemId, title=$title, onClick=$onClick)"
}
