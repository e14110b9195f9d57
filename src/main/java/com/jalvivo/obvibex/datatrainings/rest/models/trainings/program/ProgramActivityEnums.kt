package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program

import com.squareup.moshi.Json

/**
 * The kind of a program day's activity ("type" in the program content response). Its one kind is read from the
 * activity's data, a list of workout activity data.
 */
enum class ProgramActivityTypeModel {
    @Json(name = "workout")
    WORKOUT,
}

/**
 * A workout activity's difficulty ("level"), as the settings' program mapper reads it: easy, medium and hard.
 */
enum class TrainingDifficultyLevelModel {
    @Json(name = "easy")
    EASY,

    @Json(name = "medium")
    MEDIUM,

    @Json(name = "hard")
    HARD,
}
