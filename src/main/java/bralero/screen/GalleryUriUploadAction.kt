package bralero.screen

import android.net.Uri
import bralero.viewstate.BraleRoState
import events.AiSummaryEventSender

internal suspend fun GalleryUriUploadAction(state: BraleRoState, uri: Uri) {
    // Does nothing unless the state is a capture; the uri is sent as a string.
    AiSummaryEventSender.sendWithValue((state.asCapture() ?: return).onGalleryPhotoSelected, uri.toString())
}
