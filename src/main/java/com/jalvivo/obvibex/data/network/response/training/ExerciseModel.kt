/*
 * Gson builds one training exercise from JSON and nests the VideoModel, AudioModel,
 * MuscleGroupModel and DifficultyModel objects from their own JSON fields.
 */
package com.jalvivo.obvibex.data.network.response.training

import com.google.gson.annotations.SerializedName

/**
 * Only image, audio and muscleGroup are declared nullable. elapsed_time stays a string, while the
 * calorie, type, repeat and rest fields are integers.
 */
data class ExerciseModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("image")
    val image: String?,
    @SerializedName("video")
    val video: VideoModel,
    @SerializedName("audio")
    val audio: AudioModel?,
    @SerializedName("caloric_effect")
    val caloricEffect: Int,
    @SerializedName("exercise_type")
    val exerciseType: Int,
    @SerializedName("elapsed_time")
    val elapsedTime: String,
    @SerializedName("repeats_count")
    val repeatsCount: Int,
    @SerializedName("rest_duration")
    val restDuration: Int,
    @SerializedName("muscle_group")
    val muscleGroup: MuscleGroupModel?,
    @SerializedName("difficulty")
    val difficulty: DifficultyModel
)
