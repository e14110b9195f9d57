/*
 * Draws a 36 dp circular button whose icon and click handler follow a DownloadStatus.
 * NotDownloaded shows a download icon that calls onDownloadClick, Downloading shows a spinning
 * progress ring that calls onCancelClick, and Downloaded shows a filled icon that calls
 * onDeleteClick. Hidden collapses to an empty spacer. Each click disables the button, and a
 * LaunchedEffect keyed on that flag turns it back on after a delay, which throttles repeated taps.
 * The loading glyph is a vector built once, on first use.
 */
package trainings.collection

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R
import kotlinx.coroutines.delay

@Composable
fun DownloadButton(
    workoutDownloadStatus: DownloadStatus,
    modifier: Modifier,
    onDownloadClick: () -> Unit,
    onCancelClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    // This returns before any remember or effect runs, so a Hidden button composes only a
    // zero-size spacer.
    if (workoutDownloadStatus is DownloadStatus.Hidden) {
        Spacer(modifier = modifier.size(0.dp))
        return
    }

    // The state is not keyed on the status, so it survives changes between visible states and a
    // pending re-enable still completes.
    val enabledState = remember { mutableStateOf(true) }

    // After a click the button stays disabled for 500 ms.
    LaunchedEffect(enabledState.value) {
        // The effect restarts every time the flag flips, but only the false case waits, so setting
        // the flag back to true ends the cycle.
        if (enabledState.value.not()) {
            delay(500L)
            enabledState.value = true
        }
    }

    // Because each status maps to one callback, a tap during Downloading cancels and a tap on
    // Downloaded deletes.
    val onClick = when (workoutDownloadStatus) {
        DownloadStatus.NotDownloaded -> onDownloadClick
        is DownloadStatus.Downloading -> onCancelClick
        DownloadStatus.Downloaded -> onDeleteClick
        else -> remember { {} }
    }

    Box(
        modifier = modifier
            .size(36.dp)
            .clip(CircleShape)
            .clickable(
                enabled = enabledState.value,
                onClick = remember(onClick) {
                    {
                        // The wrapper is rebuilt only when the chosen callback changes. Disabling
                        // first starts the re-enable effect, and clickable ignores taps until it
                        // ends.
                        enabledState.value = false
                        onClick()
                    }
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        // Keeping this outside the when preserves the animated value across status changes, and
        // outside Downloading the value animates back toward 0.
        val progress by animateFloatAsState(
            targetValue = if (workoutDownloadStatus is DownloadStatus.Downloading) workoutDownloadStatus.progress else 0f,
            animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
            label = "progressAnimation"
        )

        when (workoutDownloadStatus) {
            is DownloadStatus.Downloading -> {
                val transition = rememberInfiniteTransition(label = "progressRotationTransition")

                // The ring rotates linearly from 0 to 360° over 4000 ms and repeats, so it turns
                // at 90° per second whatever the progress is.
                val rotation by transition.animateFloat(
                    initialValue = 0f,
                    targetValue = 360f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(
                            durationMillis = 4000,
                            easing = LinearEasing
                        )
                    ),
                    label = "progressRotationAnimation"
                )

                // The Box stacks this glyph and the ring below at its centre, so the ring is drawn
                // over the glyph.
                Icon(
                    imageVector = loadingIcon,
                    contentDescription = "Loading",
                    tint = LocaleTheme.colorsLocal.current.progressColor
                )
                // Progress is passed as a lambda and rotation is read inside graphicsLayer, so
                // each animation frame updates the drawing without recomposing this function.
                CircularProgressIndicator(
                    progress = { progress },
                    modifier = Modifier
                        .graphicsLayer { rotationZ = rotation }
                        .size(16.dp),
                    color = LocaleTheme.colorsLocal.current.progressColor,
                    strokeWidth = 2.dp,
                    trackColor = LocaleTheme.colorsLocal.current.progressTrackColor,
                    strokeCap = StrokeCap.Round
                )
            }

            DownloadStatus.NotDownloaded -> {
                Icon(
                    painter = painterResource(id = R.drawable.ic_download_20),
                    contentDescription = "Download",
                    tint = LocaleTheme.colorsLocal.current.iconColor
                )
            }

            DownloadStatus.Downloaded -> {
                Icon(
                    painter = painterResource(id = R.drawable.ic_download_fill_20),
                    contentDescription = "Downloaded",
                    tint = LocaleTheme.colorsLocal.current.iconColor
                )
            }

            DownloadStatus.Hidden -> {}
        }
    }
}

/**
 * Built lazily on first access and shared by every button, the glyph is made of unfilled strokes
 * crossing at the viewport centre (10, 10), and the Icon tint replaces its black stroke colour.
 */
private val loadingIcon: ImageVector by lazy {
    ImageVector.Builder(
        name = "IconLoadingCenter",
        defaultWidth = 20.dp,
        defaultHeight = 20.dp,
        viewportWidth = 20f,
        viewportHeight = 20f
    ).addPath(
        pathData = listOf(
            PathNode.MoveTo(8f, 8f),
            PathNode.LineTo(10f, 10f),
            PathNode.MoveTo(12f, 12f),
            PathNode.LineTo(10f, 10f),
            PathNode.MoveTo(10f, 10f),
            PathNode.LineTo(12f, 8f),
            PathNode.LineTo(8f, 12f)
        ),
        fill = null,
        stroke = SolidColor(Color.Black),
        strokeLineWidth = 2f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
        strokeLineMiter = 4f
    ).build()
}
