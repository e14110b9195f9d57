/*
 * Passes the picked Uri, converted to a string, to the capture state's gallery-photo-selected
 * action, and does nothing when asCapture returns null.
 */
package bralero.screen

import bralero.viewstate.BraleRoState
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class GalleryImportCoroutine(
    private val state: BraleRoState,
    private val uri: Uri,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        state.asCapture()?.let { capture -> capture.onGalleryPhotoSelected.action(uri.toString()) }
    }
}
