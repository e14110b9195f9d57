/*
 * Pairs each intensity-feedback choice the user can pick with the ProgramIntensityFeedback value
 * it reports and the icon, title and subtitle resources that display it; every field is a fixed
 * value, so nothing is computed at runtime.
 */
package com.jalvivo.obvibex.nortetix.screens.intensity.feedback

import com.jalvivo.obvibex.reduxcore.nortetix.ProgramIntensityFeedback
import com.jalvivo.workoutme.R

/**
 * Declaration order sets each constant's ordinal and its place in entries, so reordering the
 * constants changes both.
 */
enum class IntensityFeedbackOptionItem(
    val intensityFeedback: ProgramIntensityFeedback,
    val iconRes: Int,
    val titleRes: Int,
    val subtitleRes: Int
) {
    EASY(
        intensityFeedback = ProgramIntensityFeedback.EASY,
        iconRes = R.drawable.ic_flame,
        titleRes = R.string.personal_program_stage_difficulty_easy,
        subtitleRes = R.string.personal_program_stage_difficulty_easy_description
    ),

    /**
     * The option name and the reported value differ here: JUST_RIGHT reports
     * ProgramIntensityFeedback.FINE.
     */
    JUST_RIGHT(
        intensityFeedback = ProgramIntensityFeedback.FINE,
        iconRes = R.drawable.ic_fine,
        titleRes = R.string.personal_program_stage_difficulty_just_right,
        subtitleRes = R.string.personal_program_stage_difficulty_just_right_description
    ),

    DIFFICULT(
        intensityFeedback = ProgramIntensityFeedback.DIFFICULT,
        iconRes = R.drawable.ic_high_five,
        titleRes = R.string.personal_program_stage_difficulty_difficult,
        subtitleRes = R.string.personal_program_stage_difficulty_difficult_description
    )
}
