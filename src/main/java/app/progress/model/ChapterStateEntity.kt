/*
 * Holds a chapter's start date and an end date that may be null.
 */
package app.progress.model

import java.time.LocalDate

data class ChapterStateEntity(
    val id: String,
    val startedDate: LocalDate,
    val endedDate: LocalDate?
)
