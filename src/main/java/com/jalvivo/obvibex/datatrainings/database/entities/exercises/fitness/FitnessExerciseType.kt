/*
 * Pairs each fitness exercise kind with a fixed string key, e.g. EACH_LEG with "eachLeg".
 */
package com.jalvivo.obvibex.datatrainings.database.entities.exercises.fitness

enum class FitnessExerciseType(val typeKey: String) {
    DURATION("duration"),
    REPETITION("repetition"),
    EACH_LEG("eachLeg"),
    EACH_ARM("eachArm"),
    EACH_SIDE("eachSide")
}
