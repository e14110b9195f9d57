package app.workout.distance

import actions.invoke
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.background
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.ui.buttons.IconButton
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.appbar.TitledTopAppBar
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The distance workout screen's pieces that WelneNixScreen calls and no file holds (written from
// their callers in WelneNixScreen.kt).

/** Runs [block] when [value] changes (and once with its first value). */
@Composable
internal fun ValueChangedEffect(value: Any?, block: suspend CoroutineScope.() -> Unit) {
    LaunchedEffect(value, block)
}

/** The screen's frame: [toolbar] on top, [body] below it, given the bar's padding. */
@Composable
internal fun ScreenComposable(
    toolbar: @Composable () -> Unit,
    body: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(topBar = toolbar, content = body)
}

/** The workout's top bar: a close button that asks to leave ([onBack]). */
@Composable
internal fun ToolbarComposable(onBack: () -> Unit) {
    TitledTopAppBar(
        navAction = NavAction.IconAction(
            icon = painterResource(R.drawable.ic_close),
            contentDescription = stringResource(R.string.a11y_close),
            onClick = onBack,
        ),
    )
}

/** A modal sheet shown while [isVisible]; dismissing it runs [onBack]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExitBottomSheet(
    isVisible: Boolean,
    onBack: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    if (isVisible) {
        ModalBottomSheet(onDismissRequest = onBack, content = content)
    }
}

/**
 * The workout's progress as a ring: the track, the part done ([progress], 0 to 1) over it, and a
 * short gap where each phase starts ([segments], fractions of the whole).
 */
@Composable
internal fun WorkoutProgressBar(progress: Float, segments: FloatArray, modifier: Modifier) {
    val track = LocalColors.current.backgroundSecondary
    val done = LocalColors.current.green
    val gap = LocalColors.current.background
    Canvas(modifier.testTag("progress_bar_test_tag")) {
        val width = 12.dp.toPx()
        val diameter = minOf(size.width, size.height) - width
        val topLeft = Offset((size.width - diameter) / 2, (size.height - diameter) / 2)
        val arc = Size(diameter, diameter)
        drawArc(track, -90f, 360f, false, topLeft, arc, style = Stroke(width))
        drawArc(done, -90f, 360f * progress.coerceIn(0f, 1f), false, topLeft, arc, style = Stroke(width, cap = StrokeCap.Round))
        segments.filter { it > 0f }.forEach { start ->
            drawArc(gap, -90f + 360f * start - 1f, 2f, false, topLeft, arc, style = Stroke(width))
        }
    }
}

/** A hint shown while the treadmill's speed or incline has just changed. */
@Composable
internal fun MetricsChangedHint(isVisible: Boolean) {
    AnimatedVisibility(visible = isVisible) {
        Text(
            text = stringResource(R.string.distance_workout_metrics_changed),
            color = LocalColors.current.textSecondary,
            style = LocalTypography.current.caption,
        )
    }
}

/** A metric card that reacts to a click. */
internal fun Modifier.clickableItem(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/**
 * The phase row under the progress ring: back to the previous phase (enabled while it is available),
 * the current phase's name and time left, on to the next phase (or the finish on the last one).
 */
@Composable
internal fun PhaseSelectionPanel(viewState: DistanceViewState.InProgress, modifier: Modifier) {
    val scope = rememberCoroutineScope()
    val phases = viewState.phases
    val current = phases.items.getOrNull(phases.currentPhaseIndex) as? PhaseProps
    val previous = phases.previousPhase as? ButtonAvailability.Available
    Row(
        modifier = modifier.padding(horizontal = 20.dp).testTag("phase_panel_test_tag"),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(
            modifier = Modifier.testTag("previous_phase_btn_test_tag"),
            icon = painterResource(R.drawable.ic_chevron),
            contentDescription = stringResource(R.string.distance_workout_notification_previous_phase),
            enabled = previous != null,
            onClick = { previous?.let { scope.launch { it.clicked() } } },
        )
        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = current?.name.orEmpty(),
                color = LocalColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalTypography.current.headline,
            )
            Text(
                text = current?.timeLeft.orEmpty(),
                color = LocalColors.current.textSecondary,
                textAlign = TextAlign.Center,
                style = LocalTypography.current.body,
            )
        }
        IconButton(
            modifier = Modifier.testTag("next_phase_btn_test_tag"),
            icon = painterResource(R.drawable.ic_chevron),
            contentDescription = stringResource(R.string.distance_workout_notification_next_phase),
            onClick = { scope.launch { phases.nextPhase.clicked() } },
        )
    }
}

/** A fade of [height] dp at the bottom of the screen's column, into the background. */
@Composable
internal fun FadeModifier(modifier: Modifier, height: Int) {
    Box(
        modifier
            .fillMaxWidth()
            .height(height.dp)
            .background(Brush.verticalGradient(listOf(Color.Transparent, LocalColors.current.background))),
    )
}
