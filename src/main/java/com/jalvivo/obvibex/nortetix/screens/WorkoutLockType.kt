package com.jalvivo.obvibex.nortetix.screens

import com.jalvivo.obvibex.domainpersonalprogram.models.WorkoutLockReason

/**
 * Why a workout preview is locked, under the name the preview status (CaltaTixStatus) gives it:
 * the workouts' own lock reason.
 */
typealias WorkoutLockType = WorkoutLockReason
