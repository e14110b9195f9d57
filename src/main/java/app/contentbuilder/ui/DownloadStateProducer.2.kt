/*
 * Keeps a MediaStatus holder in step with a DownloadState by running a LaunchedEffect keyed on
 * that state and writing the matching status for each value it collects.
 */
package app.contentbuilder.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import app.playback.DownloadState
import app.playback.MediaStatus

// Mirrors the latest download state into the given media status holder.
@Composable
internal fun DownloadStateProducer(
    state: MutableState<MediaStatus>,
    downloadState: DownloadState,
) {
    // Whenever the caller passes a different downloadState, the running coroutine is cancelled and
    // a new one starts. snapshotFlow then emits that parameter's current value.
    LaunchedEffect(downloadState) {
        snapshotFlow { downloadState }
            .distinctUntilChanged()
            .collect {
                when (it) {
                    is DownloadState.Downloaded -> {
                        state.value = MediaStatus.Downloaded
                    }

                    is DownloadState.Downloading -> {
                        // The write is skipped when the holder already shows Downloading with the
                        // same progress. For example, progress 40 followed by 40 leaves the holder
                        // as it is and creates no new object.
                        val previousValue = state.value

                        if (
                            previousValue is MediaStatus.Downloading
                            && previousValue.progress == it.progress
                        ) {
                            return@collect
                        }

                        state.value = MediaStatus.Downloading(it.progress)
                    }

                    is DownloadState.NotDownloaded -> {
                        state.value = MediaStatus.NotDownloaded
                    }
                }
            }
    }
}
