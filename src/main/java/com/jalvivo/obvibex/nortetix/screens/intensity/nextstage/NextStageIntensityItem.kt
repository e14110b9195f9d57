/*
 * Lists the intensity choices offered for the next program stage, each tying a domain
 * DifficultyLevel to the icon, title and subtitle resources shown for it. Screens can iterate the
 * entries to build the options and read back the chosen level from the selected item.
 */
package com.jalvivo.obvibex.nortetix.screens.intensity.nextstage

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.workoutme.R

/**
 * Entry order follows declaration order, so entries or values() yield EASY, MEDIUM, ADVANCED;
 * resource ids are read straight from these fields.
 */
internal enum class NextStageIntensityItem(
    val intensity: DifficultyLevel,
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
) {
    EASY(
        intensity = DifficultyLevel.EASY,
        iconRes = R.drawable.ic_intensity_mid,
        titleRes = R.string.personal_program_onboarding_intensity_mid_title,
        subtitleRes = R.string.personal_program_onboarding_intensity_mid_description,
    ),
    MEDIUM(
        intensity = DifficultyLevel.MEDIUM,
        iconRes = R.drawable.ic_intensity_high,
        titleRes = R.string.personal_program_onboarding_intensity_high_title,
        subtitleRes = R.string.personal_program_onboarding_intensity_high_description,
    ),
    ADVANCED(
        intensity = DifficultyLevel.ADVANCED,
        iconRes = R.drawable.ic_intensity_low,
        titleRes = R.string.personal_program_onboarding_intensity_easy_title,
        subtitleRes = R.string.personal_program_onboarding_intensity_easy_description,
    );
}
