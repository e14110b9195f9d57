/*
 * Lays out the loaded preview as a scrolling list with an ImageBlock layered over it in a Box. The
 * caller's padding insets are converted to whole pixels and passed to caltaTixLazyColumn, and the
 * same LazyListState goes to both the list and ImageBlock.
 */
package app.caltatix

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

@Composable
fun PreviewListContent(
    loadedState: PreviewState.Loaded,
    listState: LazyListState,
    contentPadding: PaddingValues
) {
    Box(modifier = Modifier) {
        // The density is needed for roundToPx, which turns dp into pixels; at density 2.0, 16dp
        // becomes 32px.
        val density = LocalDensity.current

        with(density) {
            val topPadding = contentPadding.calculateTopPadding().roundToPx()
            val bottomPadding = contentPadding.calculateBottomPadding().roundToPx()

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("workout_preview_root_list_test_tag"),
                state = listState,
                contentPadding = PaddingValues(bottom = contentPadding.calculateBottomPadding() + 80.dp),
            ) {
                caltaTixLazyColumn(
                    loadedState = loadedState,
                    listState = listState,
                    topPadding = topPadding,
                    bottomPadding = bottomPadding
                )
            }
            // Declared after the LazyColumn in the Box, so it is drawn on top of the list.
            ImageBlock(
                workoutStart = loadedState.workoutStart,
                listState = listState,
                modifier = Modifier.padding(bottom = contentPadding.calculateBottomPadding())
            )
        }
    }
}
