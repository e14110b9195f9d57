/*
 * Holds a chapter id and a flag that GetChapterUseCase forwards as forWome.
 */
package app.fensalin.usecase

data class GetChapterRequest(
    val id: String,
    val isNutritionDuringWar: Boolean,
)
