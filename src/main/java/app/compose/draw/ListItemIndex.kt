package app.compose.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

/** Written from its callers alone: marks a list row with its position (the ElementPosition semantics key). */
fun Modifier.listItemIndex(index: Int): Modifier = semantics { elementPosition = index }
