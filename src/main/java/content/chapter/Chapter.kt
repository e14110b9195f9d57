/*
 * A full chapter: its articles, a closing congrats page, a nullable next-chapter id, and optional
 * start and end dates.
 */
package content.chapter

import java.time.LocalDate

data class Chapter(
    val id: String,
    val nextChapterId: String?,
    val chapterNumber: Int,
    val title: String,
    val imageUrl: String,
    val imagePreviewUrl: String,
    val articles: List<Article>,
    val congratsPage: Page,
    val startedDate: LocalDate?,
    val endedDate: LocalDate?,
) {
    /**
     * True only when endedDate is set; startedDate is not checked.
     */
    val hasEndedDate
        get() = endedDate != null
}
