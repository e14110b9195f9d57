/*
 * Composable that hands its display flag and content lambda, unchanged, to
 * AudioRecordingUiState.content.
 */
package app.compose6

import androidx.compose.runtime.Composable
import app.launcher.AudioRecordingUiState

@Composable
fun Content(shouldDisplayContent: Boolean, content: @Composable () -> Unit) {
    AudioRecordingUiState.content(
        shouldDisplayContent = shouldDisplayContent,
        content = content
    )
}
