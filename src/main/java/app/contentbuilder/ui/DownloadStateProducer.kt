/*
 * Turns a DownloadState event into a MediaStatus written to the shared MutableState. Because it
 * suspends through delays, the caller must run it in a coroutine.
 */
package app.contentbuilder.ui

import androidx.compose.runtime.MutableState
import app.playback.DownloadState
import app.playback.MediaStatus
import kotlinx.coroutines.delay

internal suspend fun DownloadStateProducer(state: MutableState<MediaStatus>, action: DownloadState) {
    when (action) {
        is DownloadState.NotDownloaded -> state.value = MediaStatus.NotDownloaded
        is DownloadState.Downloading -> state.value = MediaStatus.Downloading(action.progress)
        is DownloadState.Downloaded -> {
            // Only a download already shown in progress gets the finishing sequence. Any other
            // status jumps straight to Downloaded.
            if (state.value !is MediaStatus.Downloading) {
                state.value = MediaStatus.Downloaded
            } else {
                // Progress is held at full for 500 ms, then Check shows for 1000 ms, then
                // Downloaded: about 1.5 s in all.
                state.value = MediaStatus.Downloading(100f)
                delay(500L)
                state.value = MediaStatus.Check
                delay(1000L)
                state.value = MediaStatus.Downloaded
            }
        }
    }
}
