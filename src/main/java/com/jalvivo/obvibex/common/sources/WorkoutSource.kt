/*
 * Three values labelling a workout source: FOR_ME, TRAININGS or PERSONAL_PROGRAM.
 */
package com.jalvivo.obvibex.common.sources

enum class WorkoutSource {
    FOR_ME, TRAININGS, PERSONAL_PROGRAM
}
