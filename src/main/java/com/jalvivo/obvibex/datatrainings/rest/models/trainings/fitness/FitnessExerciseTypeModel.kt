/*
 * Moshi reads and writes these constants by the lowercase JSON names given.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness

import com.squareup.moshi.Json

enum class FitnessExerciseTypeModel {

    @Json(name = "duration") DURATION,
    @Json(name = "repetition") REPETITION,
    @Json(name = "each_leg") EACH_LEG,
    /**
     * EACH_ARM is serialized as each_hand, not each_arm.
     */
    @Json(name = "each_hand") EACH_ARM,
    @Json(name = "each_side") EACH_SIDE,
}
