/*
 * Describes one exercise in a workout, with its position, media, caloric effect, type code,
 * timing, repeats and rest; imageUrl, audio and muscleGroup may be null.
 */
package com.jalvivo.obvibex.data.db.entity.training

data class ExerciseEntity(
    val id: Long,
    val workoutId: Long,
    val position: Int,
    val title: String,
    val description: String,
    val imageUrl: String?,
    val video: VideoEntity,
    val audio: AudioEntity?,
    val caloricEffect: Int,
    val exerciseType: Int,
    val elapsedTime: String,
    val repeatsCount: Int,
    val restDuration: Int,
    val muscleGroup: MuscleGroupEntity?,
    val difficulty: DifficultyEntity
)
