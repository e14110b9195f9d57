/*
 * Shows the download control for one media item, centred in a Box. Progress is scaled from 0–100
 * to 0–1 and animated, and any state other than Downloading animates back to 0.
 */
package app.contentbuilder.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.playback.MediaStatus
import contentkey.ContentKeySelector

@Composable
internal fun DownloadButton(
    state: MediaStatus,
    openLabel: String,
    modifier: Modifier = Modifier
) {
    Box(modifier, Alignment.Center) {
        // For example, Downloading(45) becomes 0.45f.
        val value = if (state is MediaStatus.Downloading) state.progress / 100f else 0f
        val progress = animateFloatAsState(value).value

        AnimatedContent(
            targetState = state,
            contentKey = remember { ContentKeySelector(1) },
            content = {
                DownloadStateContent(indicatorProgress = progress, openLabel = openLabel)
            }
        )
    }
}
