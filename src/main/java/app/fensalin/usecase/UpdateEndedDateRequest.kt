/*
 * Pairs a chapter id with a LocalDate for UpdateChapterEndedDateUseCase.
 */
package app.fensalin.usecase

import java.time.LocalDate

data class UpdateEndedDateRequest(
    val chapterId: String,
    val date: LocalDate,
)
