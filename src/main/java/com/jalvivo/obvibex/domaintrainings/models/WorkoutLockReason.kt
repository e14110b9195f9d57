/*
 * Gives the two reasons a workout can be locked: the previous workout is unfinished, or it must
 * wait until tomorrow.
 */
package com.jalvivo.obvibex.domaintrainings.models

enum class WorkoutLockReason {
    PREVIOUS_NOT_COMPLETED, WAIT_FOR_TOMORROW
}
