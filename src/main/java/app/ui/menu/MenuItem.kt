/*
 * Immutable holder for one menu entry's order, icon, colors and action.
 */
package app.ui.menu

import menuactions.ItemAction
import painter.Painter

class MenuItem(
    val order: Int,
    val tint: Long,
    val iconPainter: Painter,
    val backgroundColor: Long,
    val action: ItemAction,
)
