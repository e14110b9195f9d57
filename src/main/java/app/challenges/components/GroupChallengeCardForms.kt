package app.challenges.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.actions.ClickAction
import app.challenges.state.ChallengeState
import app.ui.buttons.ButtonIcon
import app.ui.color.AppColors
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeEffect
import dev.chrisbanes.haze.hazeSource
import java.time.Duration
import java.time.Instant

/*
 * The group challenge card's pieces in the forms its composables call them, over the built first-commit ones.
 */

/** The card's gradient (GroupChallengeListItem calls it `GradientOverlay`): the built [showGradientOverlay]. */
@Composable
fun GradientOverlay(modifier: Modifier = Modifier) = showGradientOverlay(modifier)

/** The countdown to the start (UpcomingStateRow calls `CountdownText.renderCountdown`): the built CountdownText. */
internal object CountdownText {
    @Composable
    fun renderCountdown(days: String, hours: String, minutes: String, actionHandler: HazeState?, modifier: Modifier) =
        app.challenge.ui.CountdownText(days, hours, minutes, actionHandler, modifier)
}

/** An upcoming card's row (GroupChallengeStateContent's form): the built [JoinChallengeRow], its corners [spacing] dp. */
@Composable
fun GroupChallengeUpcomingStateRow(
    spacing: Float,
    actionHandler: HazeState?,
    onInfoClick: ClickAction?,
    onActionClick: ClickAction?,
) = JoinChallengeRow(spacing.dp, actionHandler, onActionClick, onInfoClick)

/**
 * A running or finished card's row in the form GroupChallengeStateContent calls it: the built [ChallengeStateRow]
 * with the day, the steps and the days completed in [ChallengeStatus]' order.
 */
internal object ChallengeStateRow {
    @Composable
    operator fun invoke(
        progress: Float,
        spacing: Float,
        state: ChallengeState,
        icon: Painter,
        isComplete: Boolean,
        dayNumber: Int? = null,
        stepsCount: Int? = null,
        totalSteps: Int? = null,
        completedDays: Int? = null,
        totalDays: Int? = null,
    ) = ChallengeStateRow(progress, spacing, state, icon, isComplete, dayNumber, stepsCount, totalSteps, completedDays, totalDays)
}

/** The Join button of an upcoming card (JoinChallengeRow's form): the built [ButtonIcon]. */
@Composable
internal fun ActionButton(text: String, modifier: Modifier, onClick: () -> Unit) =
    ButtonIcon(text = text, modifier = modifier, onClick = onClick)

/** The countdown in the form UpcomingStateRow calls it: each remaining time handed to [onRemaining]. */
suspend fun RemainingTimeCountdown(endTime: Instant, onRemaining: (Duration) -> Unit) {
    val remaining = mutableStateOf(Duration.ZERO)
    RemainingTimeCountdown(endTime, object : MutableState<Duration> by remaining {
        override var value: Duration
            get() = remaining.value
            set(value) {
                remaining.value = value
                onRemaining(value)
            }
    })
}

/**
 * The card's image layer as the blur source of its info button and countdown (Haze's `hazeSource`, the form
 * GroupChallengeListItem calls). Haze 1.7.2, the only version served, makes its source area with Compose runtime 1.8's
 * `mutableStateSetOf`, which the build's 1.7.6 lacks: there the layer stays a plain layer and the effects over it draw
 * their background colour, as Haze draws them where no blur runs.
 */
internal fun Modifier.withActionHandler(state: HazeState): Modifier = if (hazeSourceRuns) hazeSource(state) else this

/** The blur over the card's image layer (Haze's `hazeEffect`), where the source runs (see [withActionHandler]). */
internal fun Modifier.withActionEffect(state: HazeState): Modifier = if (hazeSourceRuns) hazeEffect(state) else this

private val hazeSourceRuns: Boolean =
    runCatching { Class.forName("androidx.compose.runtime.SnapshotStateKt").getMethod("mutableStateSetOf") }.isSuccess

internal fun AppColors.getValueN0(): Color = valueN0

internal fun AppColors.getValueZ(): Color = valueZ

internal fun AppColors.getValueLowerS0(): Color = valueLowerS0
