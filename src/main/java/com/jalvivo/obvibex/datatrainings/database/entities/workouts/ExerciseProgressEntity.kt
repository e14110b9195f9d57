/*
 * Pairs the two progress modes with snake_case string values such as "by_video".
 */
package com.jalvivo.obvibex.datatrainings.database.entities.workouts

enum class ExerciseProgressEntity(val value: String) {
    BY_VIDEO("by_video"),
    BY_DURATION("by_duration")
}
