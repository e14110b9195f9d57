/*
 * The kinds of exercise that a history record can be classed as.
 */
package com.jalvivo.obvibex.fitnesstracker.data.history.model

enum class ExerciseType {
    NONE_OR_LIGHT,
    UNCLASSIFIED,
    WALKING,
    RUNNING,
    BIKING,
}
