package scorecircle

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.heartrate.ui.CircleProgress
import app.heartrate.ui.ScoreLevelCircleStyle

/**
 * The sleep score's circle: the first commit's [CircleProgress] filled to [score] of 100 in [style], with [label]
 * under the value; [animate] runs the fill, and [onClick], when given, makes the circle clickable.
 */
@Composable
fun SleepScoreProgressBar(
    modifier: Modifier,
    score: Int,
    style: ScoreLevelCircleStyle,
    label: String,
    animate: Boolean,
    onClick: (() -> Unit)?,
) {
    CircleProgress(
        modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier,
        value = score,
        style = style,
        statusText = label,
        animate = animate,
        lastSyncTime = null,
    )
}
