/*
 * Maps each health notice variant to a pair of string resource ids, one for the title and one for
 * the description; callers resolve them against app resources.
 */
package com.jalvivo.obvibex.trainings.screens.preview.notice

import com.jalvivo.workoutme.R

enum class DalbeFenContent(
    val titleResId: Int,
    val descriptionResId: Int
) {
    PROSTHETICS_LIMITATIONS(
        titleResId = R.string.workout_preview_health_notice,
        descriptionResId = R.string.workout_preview_health_notice_description
    ),
    RECOVERY_WORKOUT(
        titleResId = R.string.workout_preview_recovery_health_notice,
        descriptionResId = R.string.workout_preview_recovery_health_notice_description
    ),
    /**
     * Same title as RECOVERY_WORKOUT, different description.
     */
    RECOVERY_LIMITATIONS(
        titleResId = R.string.workout_preview_recovery_health_notice,
        descriptionResId = R.string.workout_preview_other_workouts_health_notice_description
    )
}
