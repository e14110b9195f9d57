/*
 * Draws a shimmer placeholder as a lazy-list item, kept square by an aspect ratio of 1 and filling
 * the width.
 */
package app.caltatix

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.shimmer.ShimmerBox

@Composable
internal fun LazyItemScope.DividerItemContent() {
    ShimmerBox(
        modifier = Modifier
            .aspectRatio(1.0f)
            .fillMaxWidth()
    )
}
