/*
 * Pairs a float range of graph values with its drawing colour.
 */
package bmi.graph

import androidx.compose.ui.graphics.Color
import ranges.FloatRange

data class GraphRangeState(val range: FloatRange, val color: Color)
