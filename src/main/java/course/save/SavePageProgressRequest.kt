/*
 * Pairs a PageState with its lesson bookmark id, and SavePageProgressUseCase passes it whole.
 */
package course.save

import app.progress.PageState

data class SavePageProgressRequest(
    val pageState: PageState,
    val lessonBookmarkId: String
)
