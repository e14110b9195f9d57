/*
 * Draws a three-segment scale for one macro level. A dashed track splits the width into three
 * equal segments, the level's segment is redrawn in the fill colour, and a two-layer pill marker
 * sits inside that segment. All shapes are centred on y = 0, the top edge of the drawing area. The
 * Compose-colour factory passes its percentage as strokeWidth, which here is the marker's fraction
 * across the level's segment.
 */
package app.foodscore.drawing

import android.graphics.DashPathEffect
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.calorietracker.domain.entities.foodscore.FoodScoreDetails
import androidx.compose.ui.graphics.PathEffect
import app.util3.SolidBrush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

class FoodScoreMacroBarDrawer(
    val track: Long,
    val level: FoodScoreDetails.MacroLevel.Level,
    val fillColor: Long,
    val emptyColor: Long,
    val strokeWidth: Float,
    val labelColor: Long,
    val valueColor: Long,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope): Unit = with(scope) {
        // The 8dp value is the bar's thickness, not a corner radius, and each gap between segments
        // is 1.2 times it.
        val radius = 8.dp.toPx()
        val gap = radius * 1.2f
        val gaps = gap * 2f
        // Width of each of the three segments of the bar.
        val interval = (size.width - gaps) / 3.0f
        // The dash pattern of interval on, gap off yields the three segments: with width 300px and
        // radius 8px, gap is 9.6 and interval 93.6, giving 0–93.6, 103.2–196.8 and 206.4–300.
        drawLine(
            brush = SolidBrush(track),
            start = Offset.Zero,
            end = Offset(size.width, 0f),
            strokeWidth = radius,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(interval, gap), 0f),
        )
        when (level) {
            FoodScoreDetails.MacroLevel.Level.LOW -> {
                drawLine(
                    brush = SolidBrush(fillColor),
                    start = Offset.Zero,
                    end = Offset(interval, 0f),
                    strokeWidth = radius,
                )
            }
            FoodScoreDetails.MacroLevel.Level.OPTIMAL -> {
                drawLine(
                    brush = SolidBrush(fillColor),
                    start = Offset(interval + gap, 0f),
                    end = Offset(2f * interval + gap, 0f),
                    strokeWidth = radius,
                )
            }
            FoodScoreDetails.MacroLevel.Level.HIGH -> {
                drawLine(
                    brush = SolidBrush(fillColor),
                    start = Offset(2f * interval + gaps, 0f),
                    end = Offset(3 * interval + gaps, 0f),
                    strokeWidth = radius,
                )
            }
        }
        // Marker position: start of the level's segment plus the fraction within it.
        val levelCapOffset = level.ordinal.toFloat()
        // Segment starts are ordinal × (interval + gap), so the marker lines up with the filled
        // segment only while LOW, OPTIMAL and HIGH have ordinals 0, 1 and 2; for OPTIMAL at 0.5
        // with the numbers above, 46.8 + 103.2 = 150.
        val leftOffset = interval * strokeWidth + (gap * levelCapOffset + interval * levelCapOffset)
        val height = 3.dp.toPx()
        val capHeight = 14.dp.toPx()
        val top = -capHeight / 2.0f
        // The outer pill is 2.7 × height wide and 1.4 × capHeight tall, centred on leftOffset and
        // overhanging the inner bar by 0.2 × capHeight at each end; the 200px corner radius fully
        // rounds both ends.
        drawRoundRect(
            color = Color(labelColor),
            topLeft = Offset(
                x = leftOffset - 1.35f * height,
                y = top - 0.2f * capHeight
            ),
            size = Size(2.7f * height, 1.4f * capHeight),
            cornerRadius = CornerRadius(200f, 200f),
        )
        drawRoundRect(
            color = Color(valueColor),
            topLeft = Offset(
                x = leftOffset - 0.5f * height,
                y = top
            ),
            size = Size(height, capHeight),
            cornerRadius = CornerRadius(200f, 200f),
        )
    }
}

/** The form the macro scale draws with: Compose colours, and the share within the level's segment. */
fun FoodScoreMacroBarDrawer(
    trackColor: Color,
    level: FoodScoreDetails.MacroLevel.Level,
    levelColor: Color,
    emptyColor: Color,
    percentage: Float,
    textColor: Color,
    valueTextColor: Color,
) = FoodScoreMacroBarDrawer(
    trackColor.toArgb().toLong(), level, levelColor.toArgb().toLong(), emptyColor.toArgb().toLong(), percentage,
    textColor.toArgb().toLong(), valueTextColor.toArgb().toLong(),
)
