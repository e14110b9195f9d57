package bmi.graph

import app.util3.c0_2
import ranges.FloatRange

/**
 * One graph segment: the value span it covers and its colour.
 */
data class GraphRangeState(val range: FloatRange, val color: c0_2)
