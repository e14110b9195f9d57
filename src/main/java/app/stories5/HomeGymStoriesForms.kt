package app.stories5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.render.composeBody
import app.ui.color.AppColors
import app.ui.widget.StoriesProgress

// Written round 32 (nortB): the forms the home gym stories' compiled-form files call.

/** The home gym top bar's progress colours (packed, as its compiled form reads them): the active colour for day and the track. */
internal fun AppColors.hormoneProgressTrackColor(): Long = progressInactive.copy(alpha = 0.5f).value.toLong()
internal fun AppColors.daylightProgressColor(): Long = progressActive.value.toLong()
internal fun AppColors.darkProgressColor(): Long = iconInverse.value.toLong()
internal fun AppColors.hormoneProgressColor(): Long = progressActive.value.toLong()

/**
 * The page progress bar called in its compiled form (the home gym top bar's Function3 body): [currentProgress] of
 * [totalProgress] in the two packed colours, drawn in [composer].
 */
internal fun StoriesProgress.pageProgress(
    currentProgress: Int,
    totalProgress: Int,
    modifier: Modifier?,
    activeColor: Long,
    inactiveColor: Long,
    composer: Composer,
    changed: Int,
    default: Int,
) = composer.composeBody {
    app.ui.widget.pageProgress(currentProgress, totalProgress, modifier ?: Modifier, Color(activeColor.toULong()), Color(inactiveColor.toULong()))
}
