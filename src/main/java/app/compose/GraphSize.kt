package app.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/**
 * The BMI graph's size in the BMI card: the card's full width (the graph's label and scale canvases set their own
 * heights). Written from its caller alone.
 */
fun Modifier.graphSize(): Modifier = fillMaxWidth()
