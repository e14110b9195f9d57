/*
 * Pairs the two workout sound kinds with their lowercase string values.
 */
package com.jalvivo.obvibex.datatrainings.database.entities.sounds

enum class WorkoutSoundTypeEntity(val value: String) {
    DESCRIPTION("description"),
    COMPLETE("complete")
}
