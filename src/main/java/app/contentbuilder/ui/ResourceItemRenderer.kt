/*
 * Builds a composable lambda that draws a resource as a full-width, rounded document item with a
 * test tag and forwards taps to the caller's handler.
 */
package app.contentbuilder.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.playback.ResourceItemProps

/**
 * Each call of the returned lambda captures its own item, so the handler receives the item that
 * was tapped.
 */
internal fun ResourceItemRenderer(
    onItemClick: (ResourceItemProps) -> Unit,
): @Composable (ResourceItemProps) -> Unit = { item ->
    DocumentItem(
        props = item,
        onClick = { onItemClick(item) },
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .testTag("RESOURCE_ITEM_TEST_TAG"),
    )
}
