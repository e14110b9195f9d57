/*
 * Maps each health notice variant to its title and description string resources. Both variants
 * share the same title and differ only in the description text.
 */
package com.jalvivo.obvibex.trainings.screens.preview.notice

import androidx.annotation.StringRes
import com.jalvivo.workoutme.R

enum class DalbeFenCardType(
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
) {
    GENERAL(
        titleResId = R.string.workout_preview_health_notice,
        descriptionResId = R.string.workout_preview_health_notice_description_general,
    ),
    SENSITIVE_KNEES_OR_BACK(
        titleResId = R.string.workout_preview_health_notice,
        descriptionResId = R.string.workout_preview_health_notice_description_with_limitations,
    )
}
