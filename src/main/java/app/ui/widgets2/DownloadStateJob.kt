/*
 * Maps the course model's download state onto the UI DownloadState held in a shared MutableState.
 * ResourceItem runs it inside a LaunchedEffect keyed on the model state, so a newer state cancels
 * a sequence that is still suspended in delay.
 */
package app.ui.widgets2

import app.coursemodel.DownloadState as ResourceDownloadState
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

internal class DownloadStateJob(
    private val state: MutableState<DownloadState>,
    private val downloadState: ResourceDownloadState
) {
    suspend fun run() {
        when (val state = this.downloadState) {
            is ResourceDownloadState.NotDownloaded -> {
                this.state.value = DownloadState.NotDownloaded
                return
            }

            is ResourceDownloadState.Downloading -> {
                this.state.value = DownloadState.Downloading(state.progress)
                return
            }

            is ResourceDownloadState.Downloaded -> {
                // A Downloaded value that does not follow a Downloading one, as on first
                // composition, skips the animation. Otherwise the finish steps take 500 ms plus
                // 1000 ms.
                if (this.state.value !is DownloadState.Downloading) {
                    this.state.value = DownloadState.Downloaded
                    return
                }
                // A finished download shows a full indicator, then a check mark, then the open button
                this.state.value = DownloadState.Downloading(100f)
                delay(500L)
                this.state.value = DownloadState.Check
                delay(1000L)
                this.state.value = DownloadState.Downloaded
            }
        }
    }
}
