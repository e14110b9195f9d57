/*
 * A lighter chapter summary with number, title, preview image and optional dates, without
 * articles.
 */
package content.chapter

import java.time.LocalDate

data class ChapterPreview(
    val id: String,
    val chapterNumber: Int,
    val title: String,
    val imagePreviewUrl: String,
    val startedDate: LocalDate?,
    val endedDate: LocalDate?,
)
