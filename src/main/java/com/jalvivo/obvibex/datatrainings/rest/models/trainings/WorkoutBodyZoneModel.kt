/*
 * Pairs each constant with an integer code, ARMS 1 through BACK 6, and UNKNOWN -1.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

enum class WorkoutBodyZoneModel(val code: Int) {
    UNKNOWN(-1),
    ARMS(1),
    BUTT(2),
    CHEST(3),
    BELLY(4),
    LEGS(5),
    BACK(6);

    companion object
}
