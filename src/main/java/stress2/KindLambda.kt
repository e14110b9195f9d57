/*
 * One Function1 whose kind picks among three unrelated actions. Each action casts its input to the
 * type it expects, so a mismatched input throws ClassCastException.
 */
package stress2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import gallery.GalleryPreviewRequest
import preview.GalleryPreviewContract
import semanticsprops.setSemanticsFlag
import app.health.model.SessionDataPoint

class KindLambda(val kind: Int) : Function1<Any?, Any?> {

    // kind selects which of the merged callbacks runs
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            // Kind 0 returns the point's start and end as a Pair.
            0 -> {
                val point = input as SessionDataPoint
                Pair(point.start, point.end)
            }
            1 -> {
                // Kind 1 launches the gallery preview with the request's fields in order, with
                // false as the last argument, and returns Unit.
                val request = input as GalleryPreviewRequest
                request.mediaGalleryPreviewLauncher.launch(
                    GalleryPreviewContract.Input(
                        request.message,
                        request.position,
                        request.videoThumbnailsEnabled,
                        request.downloadAttachmentUriGenerator,
                        request.downloadRequestInterceptor,
                        request.soldeNiaImageResizing,
                        false,
                    )
                )
                Unit
            }
            else -> {
                val receiver = input as SemanticsPropertyReceiver
                setSemanticsFlag(receiver, true)
                Unit
            }
        }
    }
}
