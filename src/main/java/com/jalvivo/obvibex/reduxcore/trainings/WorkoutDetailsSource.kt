/*
 * Four workout details sources, with NONE available when no other applies.
 */
package com.jalvivo.obvibex.reduxcore.trainings

enum class WorkoutDetailsSource {
    NONE,
    JOURNEY,
    RECOMMENDED_PROGRAM,
    COLLECTION
}
