package app.ui.components3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

/**
 * Lays out a start slot, a centre slot and an end slot in one row. The centre slot is kept in the
 * middle of the row: it gets the width left after reserving the wider side slot on both sides.
 * All three are centred vertically.
 */
@Composable
fun ThreePartLayout(
    modifier: Modifier,
    start: @Composable () -> Unit,
    center: @Composable () -> Unit,
    end: @Composable () -> Unit,
) {
    Layout(contents = listOf(start, center, end), modifier = modifier) { (startMeasurables, centerMeasurables, endMeasurables), constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val startPlaceables = startMeasurables.map { it.measure(loose) }
        val endPlaceables = endMeasurables.map { it.measure(loose) }
        val side = maxOf(startPlaceables.maxOfOrNull { it.width } ?: 0, endPlaceables.maxOfOrNull { it.width } ?: 0)
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else constraints.minWidth
        val centerWidth = (width - 2 * side).coerceAtLeast(0)
        val centerPlaceables = centerMeasurables.map { it.measure(loose.copy(maxWidth = centerWidth)) }
        val tallest = (startPlaceables + centerPlaceables + endPlaceables).maxOfOrNull { it.height } ?: 0
        val height = tallest.coerceIn(constraints.minHeight, constraints.maxHeight)
        layout(width, height) {
            startPlaceables.forEach { it.place(0, (height - it.height) / 2) }
            centerPlaceables.forEach { it.place(side + (centerWidth - it.width) / 2, (height - it.height) / 2) }
            endPlaceables.forEach { it.place(width - it.width, (height - it.height) / 2) }
        }
    }
}
