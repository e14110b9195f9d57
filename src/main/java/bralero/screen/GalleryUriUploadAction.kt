/*
 * Sends the Uri as a string to the Capture state's gallery action; when asCapture yields null,
 * nothing happens.
 */
package bralero.screen

import android.net.Uri
import bralero.viewstate.BraleRoState

internal suspend fun GalleryUriUploadAction(state: BraleRoState, uri: Uri) {
    (state.asCapture() ?: return).onGalleryPhotoSelected.action(uri.toString())
}
