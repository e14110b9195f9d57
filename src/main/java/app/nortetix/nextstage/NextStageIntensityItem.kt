/*
 * One intensity card's data: its DifficultyLevel, its icon and text resource ids, and the duration
 * string formatted into the subtitle.
 */
package app.nortetix.nextstage

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel

internal data class NextStageIntensityItem(
    val intensity: DifficultyLevel,
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    val subtitleDurationValue: String,
)
