/*
 * Immutable title and icon pair describing one row of an info list.
 */
package infoitems

import androidx.compose.ui.graphics.painter.Painter

internal data class InfoItemProps(
    val title: String,
    val icon: Painter,
)
