/*
 * Holds the image's loading and error slots, which both draw the same placeholder Background, so a
 * failed image looks like a loading one.
 */
package app.challenge.ui

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

object ActivitiesPreviewSlots {
    val fallbackSlot: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        Background()
    }
    val emptySlot: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
        Background()
    }
}
