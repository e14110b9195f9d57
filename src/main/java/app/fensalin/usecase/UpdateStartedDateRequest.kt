package app.fensalin.usecase

import java.time.LocalDate

/**
 * Chapter id plus the date that UpdateChapterStartedDateUseCase passes on unchanged.
 */
data class UpdateStartedDateRequest(
    val chapterId: String,
    val date: LocalDate,
)
