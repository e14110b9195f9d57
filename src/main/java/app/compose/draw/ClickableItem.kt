package app.compose.draw

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** A list item's or link's click: the item reacts to a tap with [onClick]. */
fun Modifier.clickableItem(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
