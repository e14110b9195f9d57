/*
 * Renders the top of a group challenge preview: a network image that shifts with scroll, three
 * overlay layers, the chips, the title and a start countdown. A produceState coroutine recomputes
 * the time left until the start once per second and stops at zero. The whole days, hours and
 * minutes are split out of that value and passed to AnimatedContentBody. The caller supplies
 * scrollOffset as a lambda read only inside graphicsLayer, and gets the title's layout coordinates
 * back through onTitlePositioned.
 */
package app.challenge.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.ChallengeState
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.GroupChallengeDetailsState
import coil3.compose.AsyncImage as NetworkImage
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.delay
import androidx.compose.animation.AnimatedContent
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

@Composable
fun GroupChallengePreviewHeader(
    viewState: GroupChallengeDetailsState.LoadedState,
    actionState: ChallengeState,
    modifier: Modifier = Modifier,
    scrollOffset: () -> Float,
    onTitlePositioned: (LayoutCoordinates) -> Unit,
) {
    val startDateTime = viewState.startDateTime
    val chips = viewState.chipProps

    // Keyed on startDateTime, so the conversion reruns only when the start changes, and that new
    // instant in turn restarts the countdown coroutine below.
    val startTimeInstant = remember(startDateTime) { startDateTime.toInstant() }

    // Counts down to the start once per second and stops at zero
    val remaining by produceState(
        initialValue = Duration.ZERO,
        startTimeInstant
    ) {
        // The loop needs no exit besides the break: produceState cancels the coroutine when this
        // composable leaves composition or startTimeInstant changes.
        while (true) {
            val now = Instant.now()
            val duration = Duration.between(now, startTimeInstant)

            // A start already in the past gives zero rather than a negative duration, so the loop
            // ends after its first pass.
            value = duration.coerceAtLeast(Duration.ZERO)

            if (value.isZero || value.isNegative) break

            // Ticks are one second after each computation, not aligned to wall-clock seconds.
            delay(1_000L)
        }
    }

    // Each unit is the remainder after the larger one, and seconds are dropped. For example, 1 day
    // 3 h 25 min 40 s gives toDays 1, toHours 27 % 24 = 3 and toMinutes 1645 % 60 = 25.
    val days = remaining.toDays()
    val hours = remaining.toHours() % 24
    val minutes = remaining.toMinutes() % 60

    Column(
        modifier = modifier
    ) {
        Box {
            // clipToBounds comes before the translation, so the shifted image is cut to its
            // unmoved box. Reading scrollOffset inside graphicsLayer means scrolling updates the
            // layer without recomposing. The ratio is width over height, so a 360 dp width gives a
            // 624 dp tall image.
            NetworkImage(
                model = viewState.imgUrl,
                contentDescription = null,
                modifier = Modifier
                    .clipToBounds()
                    .graphicsLayer { translationY = scrollOffset() }
                    .aspectRatio(0.5769231f)
                    .fillMaxWidth()
                    .testTag("groupChallengePreviewImage"),
                placeholder = ColorPainter(LocalColors.current.imagePlaceholder),
            )

            // Dims the whole image
            Box(
                Modifier
                    .matchParentSize()
                    .background(Color(0xFF23180E).copy(alpha = 0.15f))
            )

            // Darkens the lower half of the image
            Box(
                Modifier
                    .matchParentSize()
                    .background(
                        Brush.verticalGradient(
                            0.5f to Color.Black.copy(alpha = 0f),
                            1f to Color.Black.copy(alpha = 0.8f),
                        )
                    )
            )

            // Rounded top edge of the content below the image
            Box(
                Modifier
                    .background(
                        LocalColors.current.backgroundPrimary,
                        RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                    )
                    .height(24.dp)
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
            )

            // Bottom-aligned and declared after the rounded strip, so this column is drawn over
            // the image and over that strip.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Chips Row
                if (chips.isNotEmpty()) {
                    // Only the chips row is aligned to the start; the title and countdown stay
                    // centred.
                    Row(
                        modifier = Modifier.align(Alignment.Start),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        chips.forEach { chip ->
                            GroupChallengeChip(
                                props = chip,
                            )
                        }
                    }
                }

                Spacer(Modifier.height(12.dp))

                // The wrapping lambda is remembered without keys, so the modifier keeps one
                // instance across recompositions and calls the onTitlePositioned captured at first
                // composition.
                Text(
                    text = viewState.name,
                    modifier = Modifier.onGloballyPositioned(
                        remember { { coordinates: LayoutCoordinates -> onTitlePositioned(coordinates) } }
                    ),
                    color = LocalColors.current.textInverse,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = LocalTypography.current.title,
                )

                Spacer(Modifier.height(20.dp))

                // Countdown
                AnimatedVisibility(
                    visible = remaining.toMinutes() >= 1 && actionState is ChallengeState.CountDown,
                    label = "TimerVisibilityAnimation",
                ) {
                    // The countdown is shown only while actionState is CountDown and at least one
                    // whole minute remains, so it hides during the final 59 seconds.
                    // AnimatedContentBody is called with the state and the computed parts, and its
                    // result is used as the content.
                    AnimatedContent(
                        targetState = actionState is ChallengeState.CountDown,
                        label = "TimerContentAnimation",
                        content = AnimatedContentBody(actionState, days, hours, minutes),
                    )
                }
            }
        }
    }
}
