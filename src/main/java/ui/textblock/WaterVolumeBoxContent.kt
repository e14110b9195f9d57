/*
 * Lays out a horizontal snapping picker inside a BoxWithConstraints: a tagged LazyRow whose
 * semantics expose the selected index and scroll status, with side padding tied to the box width.
 * HorizontalLazyRowContent builds the items. One LazyListState is shared by the semantics, the
 * snap fling, the content and the row itself, so they all see the same scroll position.
 */
package ui.textblock

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

class WaterVolumeBoxContent(
    private val state: LazyListState,
    private val spacing: Float,
    private val list: List<Any>,
    private val fillColor: Long,
    private val borderColor: Long,
    private val labelStyle: CoroutineScope,
    private val textStyle: TextStyle,
    private val selectedIndex: State<Int>,
) {
    @ExperimentalFoundationApi
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val modifier = Modifier.testTag("waterVolumeSelectorTestTag")
        // Keyed on state alone, because selectedIndex is the same State object and is read only
        // when the semantics lambda runs.
        val semantics = remember(state) {
            WaterVolumeSemantics(
                state,
                selectedIndex
            )
        }
        // mergeDescendants is false, so child items keep their own semantics nodes.
        val modifier1 = modifier.semantics(false, semantics).fillMaxWidth(1.0F)
        // Example: with maxWidth 360.dp and spacing 40, each side gets 180 - 20 = 160.dp of
        // padding.
        val maxWidth = scope.maxWidth
        // Centers the first and last items in the row.
        val contentPadding = PaddingValues(
            horizontal = maxWidth / 2 - (spacing / 2).dp,
        )
        // Ends each fling snapped to an item instead of at an arbitrary offset.
        val flingBehavior = rememberSnapFlingBehavior(state)
        // Rebuilt only when a listed input changes. selectedIndex is not a key because the same
        // State object is passed through.
        val content = remember(list, fillColor, borderColor, scope, spacing, labelStyle, state, textStyle) {
            HorizontalLazyRowContent(
                list,
                fillColor,
                borderColor,
                scope,
                spacing,
                labelStyle,
                state,
                textStyle,
                selectedIndex
            )
        }
        // The gap between items is a fixed 18.dp. The spacing field feeds only the padding and the
        // item content.
        LazyRow(
            modifier = modifier1,
            state = state,
            contentPadding = contentPadding,
            horizontalArrangement = Arrangement.spacedBy(18.dp),
            verticalAlignment = Alignment.CenterVertically,
            flingBehavior = flingBehavior,
            content = content,
        )
    }
}
