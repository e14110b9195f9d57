/*
 * Pairs the two exercise sound kinds with their lowercase string values.
 */
package com.jalvivo.obvibex.datatrainings.database.entities.sounds

enum class ExerciseSoundTypeEntity(val value: String) {
    ANNOUNCEMENT("announcement"),
    INSTRUCTIONS("instructions")
}
