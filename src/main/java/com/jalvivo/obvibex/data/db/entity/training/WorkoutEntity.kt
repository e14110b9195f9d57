/*
 * Holds one workout, linked to a program through programId, carrying its difficulty and survey as
 * nested values.
 */
package com.jalvivo.obvibex.data.db.entity.training

data class WorkoutEntity(
    val id: Long,
    val programId: Long,
    val status: Int,
    val title: String,
    val description: String,
    val imageUrl: String?,
    val exerciseCount: Int,
    val elapsedTime: String,
    val caloricEffect: Int,
    val difficulty: DifficultyEntity,
    val survey: SurveyEntity,
    val position: Int
)
