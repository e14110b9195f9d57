/*
 * Models the photo preview screen as idle or in progress; the in-progress state holds the chosen
 * source, the picked photo's uri string if any, and ActionFlow-wrapped callbacks that the UI calls
 * for clicks, photo picks and failed gallery or camera launches.
 */
package chat.ui.panel

import android.net.Uri
import com.jalvivo.obvibex.reduxcore.user.newphoto.ProfilePhotoState
import actions.ActionFlow

sealed interface PreviewScreenState {
    object Idle : PreviewScreenState

    /**
     * A null selectedPhotoUriStr means no photo has been picked yet for this source.
     */
    data class InProgress(
        val sourceType: ProfilePhotoState.PhotoSourceType,
        val selectedPhotoUriStr: String?,
        val backButtonClicked: ActionFlow<suspend () -> Unit>,
        val usePhotoClicked: ActionFlow<suspend () -> Unit>,
        val previewPhotoSelected: ActionFlow<suspend (Uri?) -> Unit>,
        val changePhotoClicked: ActionFlow<suspend () -> Unit>,
        val galleryOpenFailed: ActionFlow<suspend (Throwable) -> Unit>,
        val cameraOpenFailed: ActionFlow<suspend (Throwable) -> Unit>
    ) : PreviewScreenState
}
