@file:JvmName("ChartSelectionForms")

package app.statschart

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * The two library calls of ChartSelectionHandler in a form Java can make (the library's take value
 * classes, whose names Java can't call): the haptic tick of a bar selection by its type's number,
 * and whether a rect holds a packed offset (x in the high 32 bits, y in the low).
 */
fun perform(hapticFeedback: HapticFeedback, type: Int) =
    hapticFeedback.performHapticFeedback(HapticFeedbackType(type))

fun contains(rect: Rect, packedOffset: Long): Boolean =
    rect.contains(Offset(Float.fromBits((packedOffset shr 32).toInt()), Float.fromBits(packedOffset.toInt())))

/**
 * ChartSelectionHandler in the form ChartPointerInputHandler builds it (by its parameter names, as
 * detectTapGestures' onTap): the Java handler takes the tap as a PackedOffset.
 */
@JvmName("chartSelectionHandler")
fun ChartSelectionHandler(
    layoutDirection: androidx.compose.ui.unit.LayoutDirection,
    touchSlop: Long,
    enabled: Boolean,
    dataConfig: ChartState,
    density: androidx.compose.ui.unit.Density,
    hapticFeedback: HapticFeedback,
    onSelectBar: (Int, Float) -> Unit,
    scope: kotlinx.coroutines.CoroutineScope,
    onDeselect: () -> Unit,
    selectedState: androidx.compose.runtime.MutableState<Boolean>,
    selectedBounds: androidx.compose.runtime.MutableState<Rect>,
    selectedIndexState: androidx.compose.runtime.MutableState<Int>,
): (Offset) -> Unit {
    val handler = JavaChartSelectionHandler(
        layoutDirection, touchSlop, enabled, dataConfig, density, hapticFeedback, onSelectBar, scope, onDeselect,
        selectedState, selectedBounds, selectedIndexState,
    )
    return { offset ->
        handler.invoke(units.PackedOffset((offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)))
    }
}

/** The Java handler class, named apart from the function above that takes its place in Kotlin calls. */
private typealias JavaChartSelectionHandler = ChartSelectionHandler
