package app.nortetix.calendar

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.theme.typographyLocal

// Pieces of ProgramHeader (ProgramOverviewComposables) that stood nowhere, written from its calls.

/**
 * Paints a vertical gradient over the bottom [height] of the content, with the given colour stops
 * (0 at the top of that band, 1 at the bottom edge).
 */
internal fun Modifier.imageGradient(vararg colorStops: Pair<Float, Color>, height: Dp): Modifier =
    drawWithContent {
        drawContent()
        val band = height.toPx().coerceAtMost(size.height)
        val top = size.height - band
        drawRect(
            brush = Brush.verticalGradient(*colorStops, startY = top, endY = size.height),
            topLeft = Offset(0f, top),
            size = Size(size.width, band),
        )
    }

/**
 * The workout progress count, "completed / total": the completed count in [completedColor], the
 * rest in [totalColor]; [isLarge] picks the larger title style.
 */
@Composable
internal fun ProgressBar(
    completedCount: Int,
    totalCount: Int,
    isLarge: Boolean,
    completedColor: Color,
    totalColor: Color,
) {
    val style = if (isLarge) typographyLocal.current.titleLarge else typographyLocal.current.titleSmall
    Row {
        Text(text = completedCount.toString(), color = completedColor, style = style)
        Text(text = " / $totalCount", color = totalColor, style = style)
    }
}
