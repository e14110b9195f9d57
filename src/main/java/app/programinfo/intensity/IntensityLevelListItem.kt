/*
 * Describes one intensity option for display: its difficulty level, title and subtitle string
 * resources, icon drawable and duration subtitle text.
 */
package app.programinfo.intensity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel

internal data class IntensityLevelListItem(
    val intensity: DifficultyLevel,
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    @DrawableRes val icon: Int,
    val subtitleDurationValue: String,
)
