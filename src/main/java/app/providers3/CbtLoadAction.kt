/*
 * Loading messages CbtReducer sends to its content reducer: a request, its outcomes, and
 * unavailability.
 */
package app.providers3

import com.jalvivo.obvibex.reduxcore.cbt.CbtMode
import content.chapter.ChapterPreview

sealed class CbtLoadAction : ReadingMessage {

    /**
     * Idle is a plain class rather than an object, so each Idle() is a new instance.
     */
    class Idle : CbtLoadAction()

    object Load : CbtLoadAction()
    data class CbtContentLoaded(
        val chapterPreviews: List<ChapterPreview>,
        val mode: CbtMode
    ) : CbtLoadAction()

    data class CbtContentLoadingFailed(val error: Throwable) : CbtLoadAction()

    object NotAvailable : CbtLoadAction()
}
