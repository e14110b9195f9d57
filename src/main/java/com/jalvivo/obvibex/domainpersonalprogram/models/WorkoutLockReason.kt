package com.jalvivo.obvibex.domainpersonalprogram.models

/**
 * Two reasons why a personal-program workout is locked, each named for its cause.
 */
enum class WorkoutLockReason {
    PREVIOUS_NOT_COMPLETED, WAIT_FOR_TOMORROW
}
