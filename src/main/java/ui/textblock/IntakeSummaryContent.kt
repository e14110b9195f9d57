/*
 * Draws a progress ring on a square canvas and overlays a centred column with the drunk volume, a
 * second line of text and a pill-shaped message. It is called inside a BoxWithConstraints, so the
 * Canvas and the Column are both children of that box and sit on top of each other. The box's max
 * width sets the canvas size and ring diameter, and the same scope goes to ProgressRingDrawer,
 * which reads it again to place its dots. Progress arrives as a State that only the drawer reads,
 * at draw time, while the volume number is animated here with a 300 ms tween.
 */
package ui.textblock

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.format.formatWaterVolume
import app.theme.LocaleTheme

/**
 * Содержимое [WaterProgressView]: кольцо прогресса и по центру колонка
 * с выпитым объёмом, рекомендуемой нормой и мотивирующим сообщением.
 */
class IntakeSummaryContent(
    private val trackColor: Color,
    private val progressState: State<Float>,
    private val progressColor: Color,
    private val dotColor: Color,
    private val waterVolume: Int,
    private val valueText: String,
    private val messageText: String,
) {
    /**
     * Only maxWidth is used, for both the canvas side and the ring diameter. The ring stays round
     * and centred only if the box is square, as WaterProgressView makes it.
     */
    @Composable
    operator fun invoke(boxScope: BoxWithConstraintsScope) {
        val ringSize = boxScope.maxWidth
        val canvasSize = boxScope.maxWidth
        // The keys hold the progress State object, not its value, so one drawer is kept while
        // progress animates and it reads the current value on every draw.
        val ringDrawer = remember(ringSize, trackColor, progressState, progressColor, dotColor, boxScope) {
            ProgressRingDrawer(ringSize, trackColor, progressColor, progressState, dotColor, boxScope)
        }
        // Кольцо
        Canvas(modifier = Modifier.size(canvasSize), onDraw = ringDrawer)

        // fillMaxSize with 54 dp padding keeps the texts inside the ring, centred over the canvas
        // drawn before it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(54.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // On first composition this starts at waterVolume. Later changes animate from the
            // value currently shown to the new target over 300 ms.
            val animatedVolume by animateIntAsState(
                targetValue = waterVolume,
                animationSpec = tween(durationMillis = 300, easing = LinearOutSlowInEasing),
            )
            Text(
                text = formatWaterVolume(animatedVolume),
                modifier = Modifier.testTag("intakeWaterValueTestTag"),
                style = LocaleTheme.typographyLocal.current.headline,
            )
            Text(
                text = valueText,
                modifier = Modifier
                    .testTag("recommendedWaterIntakeValueTestTag")
                    .padding(top = 4.dp, bottom = 10.dp),
                color = LocaleTheme.colorsLocal.current.textTertiary,
                style = LocaleTheme.typographyLocal.current.body,
            )
            // RoundedCornerShape(100) is a percentage, which gives a pill. The background comes
            // after clip, so it is cut to the pill. The padding comes after the background, so it
            // lies inside the coloured area.
            Text(
                text = messageText,
                modifier = Modifier
                    .testTag("encourageMessageTestTag")
                    .clip(RoundedCornerShape(100))
                    .background(LocaleTheme.colorsLocal.current.backgroundAccent, RectangleShape)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                color = LocaleTheme.colorsLocal.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocaleTheme.typographyLocal.current.caption,
            )
        }
    }
}
