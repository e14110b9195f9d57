/*
 * Wraps reorderable content in a Box that records its position in the root, then gives the content
 * a drag scope built from the state, the key and that position. The key's membership in state.q
 * follows the enabled flag.
 */
package app.reorder

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import sh.calvin.reorderable.a_2

@Composable
public fun DraggableItem(state: a_2, key: Any,
                         modifier: Modifier,
                         enabled: Boolean, dragging: Boolean,
                         content: @Composable ItemDragScope.(Boolean) -> Unit) {
    // Holds Offset.Zero until the first layout pass reports a position.
    var itemPosition by remember { mutableStateOf(Offset.Zero) }
    Box(modifier.onGloballyPositioned { itemPosition = it.positionInRoot() }) {
        // The lambda reads itemPosition when called, so the remembered scope sees later positions
        // without being rebuilt. The scope is rebuilt only when state or key changes.
        val scope = remember(state, key) { ItemDragScope(state, key) { itemPosition } }
        // dragging is passed through unchanged as the content's Boolean argument.
        scope.content(dragging)
    }
    // Keep the item's key registered as reorderable only while it is enabled
    LaunchedEffect(state.q, enabled) {
        // Adding or removing the key again has no extra effect if state.q is a set.
        if (enabled) state.q.add(key) else state.q.remove(key)
    }
}
