/*
 * Composes the BMI graph as two stacked canvases: a 35dp strip where BmiGraphLabelDrawer paints
 * the value label and its arrow, and a 36dp strip where BmiGraphLinesDrawer paints the colored
 * scale and pointer. Both drawers read the same BmiGraphState and each asks it for the pointer x
 * on its own canvas. Both strips fill the column width, so the arrow and the scale pointer line
 * up. Each drawer sits in remember keyed on every input it reads, so a new one is built only when
 * one of those inputs changes.
 */
package bmi.graph

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import textformat.formatDecimal
import app.theme.LocaleTheme

/**
 * Build UI for the BMI graph: the label with the BMI value above the colored scale.
 *
 * @param state              [BmiGraphState] with the scale segments and the BMI value to show.
 * @param modifier           [Modifier] will be applied to the graph column.
 * @param backgroundColor    Color of the gaps between the segments and around the pointer.
 * @param pointerColor       Color of the graph pointer.
 */
@Composable
internal fun bmiGraph(
    state: BmiGraphState,
    modifier: Modifier = Modifier,
    backgroundColor: Color = LocaleTheme.colorsLocal.current.background,
    pointerColor: Color = LocaleTheme.colorsLocal.current.pointer,
) {
    Column(modifier) {
        bmiGraphPointer(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .height(35.dp),
        )
        // Only the segment colors reach the scale drawer. It spreads them as one gradient and
        // splits the width into equal bands, one per color.
        val colors = state.segments.mapTo(ArrayList<Color>(state.segments.size)) { it.color }
        bmiGraphBackground(
            bmiGraphState = state,
            colors = colors,
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp),
            backgroundColor = backgroundColor,
            pointerColor = pointerColor,
        )
    }
}

@Composable
internal fun bmiGraphBackground(
    bmiGraphState: BmiGraphState,
    colors: ArrayList<Color>,
    modifier: Modifier,
    backgroundColor: Color,
    pointerColor: Color,
) {
    // The canvas fill uses the theme background, while backgroundColor goes to the drawer for the
    // separators and the gaps around the pointer.
    Canvas(
        modifier = modifier
            .background(LocaleTheme.colorsLocal.current.background)
            .clip(RoundedCornerShape(4.dp)),
        onDraw = remember(colors, backgroundColor, bmiGraphState, pointerColor) {
            BmiGraphLinesDrawer(
                segments = colors,
                lineColor = backgroundColor,
                state = bmiGraphState,
                pointerColor = pointerColor,
            )
        }
    )
}

@Composable
private fun bmiGraphPointer(
    state: BmiGraphState,
    modifier: Modifier,
    color: Color = LocaleTheme.colorsLocal.current.marker,
) {
    val bmiValue = state.bmiValue
    // A value of exactly 0.0 shows "--" instead of a formatted number, so the label box is still
    // drawn.
    val label = if (bmiValue == 0.0) "--" else formatDecimal(bmiValue)

    val measurer = rememberTextMeasurer()

    val textStyle = LocaleTheme.typographyLocal.current.bodySmallSemibold
    val textColor = LocaleTheme.colorsLocal.current.markerText
    // The width is in pixels and is recomputed only when the label or style changes; the drawer
    // adds 16dp of padding to it for the box.
    val labelWidth = remember(label, textStyle) {
        measurer.measure(label, textStyle).size.width
    }

    val layoutDirection = LocalLayoutDirection.current
    val isRtl = layoutDirection == LayoutDirection.Rtl

    Canvas(
        modifier = modifier.then(
            Modifier
                .testTag("bmiGraphPointer")
                .semantics { contentDescription = label }
        ),
        onDraw = remember(labelWidth, state, color, isRtl, textStyle, textColor, measurer, label) {
            BmiGraphLabelDrawer(
                labelWidth = labelWidth,
                state = state,
                color = color,
                mirrored = isRtl,
                textStyle = textStyle,
                textColor = textColor,
                textMeasurer = measurer,
                label = label
            )
        }
    )
}

/**
 * These sizes are shared by both drawers: small 2dp, medium 4dp (the pointer bar width), large 4dp
 * and extraSmall 6dp (the scale inset). DIVIDER doubles values such as the arrow's half-width and
 * the total inset.
 */
internal const val DIVIDER = 2
internal val smallSpacing: Dp = 2.dp
internal val mediumSpacing: Dp = smallSpacing.times(DIVIDER)
internal val largeSpacing: Dp = mediumSpacing
internal val extraSmallSpacing: Dp = largeSpacing.plus(smallSpacing)
internal val pointerSize: Dp = 25.dp
internal val labelSpacing: Dp = 5.dp
