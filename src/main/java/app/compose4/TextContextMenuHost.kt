/*
 * Given layout coordinates, it yields a menu's bounds as a Rect and an offset as a Long, and it
 * supplies TextContextMenuData.
 */
package app.compose4

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.geometry.Rect as Rect2
import textcontext.TextContextMenuData

interface TextContextMenuHost {
    fun measureMenuBounds(period: LayoutCoordinates): Rect2
    fun toMenuOffset(period: LayoutCoordinates): Long
    fun getMenuHost(): TextContextMenuData
}
