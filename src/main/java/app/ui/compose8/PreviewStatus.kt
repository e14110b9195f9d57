/*
 * Models a preview as either not started or playing at some progress.
 */
package app.ui.compose8

sealed interface PreviewStatus {
    data object Initial : PreviewStatus

    data class Playing(val progress: Float) : PreviewStatus
}
