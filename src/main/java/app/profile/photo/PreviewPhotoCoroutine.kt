/*
 * Forwards the chosen photo URI to the selection action of an InProgress preview state. Any other
 * state makes the cast throw ClassCastException.
 */
package app.profile.photo

import android.net.Uri
import chat.ui.panel.PreviewScreenState

class PreviewPhotoCoroutine(private val viewModel: PreviewScreenState, private val uri: Uri) {
    suspend fun execute() {
        (viewModel as PreviewScreenState.InProgress).previewPhotoSelected.action(uri)
    }
}
