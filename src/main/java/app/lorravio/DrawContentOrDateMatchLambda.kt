/*
 * Serves two roles chosen by kind: kind 0 sends content drawing through a graphics layer, and any
 * other kind is a predicate that tests a calendar day against a captured date.
 */
package app.lorravio

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.record
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import app.calendar.CalendarDays
import java.time.LocalDate

internal class DrawContentOrDateMatchLambda(
    private val kind: Int,
    private val captured: Any,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any =
        when (kind) {
            0 -> {
                val layer = captured as GraphicsLayer
                val scope = p1 as ContentDrawScope
                // Records the content into the layer, then draws the layer
                scope.record(layer) { scope.drawContent() }
                scope.drawLayer(layer)
            }
            else -> {
                // The predicate returns true only for a day whose date equals the captured date.
                val date = captured as LocalDate
                (p1 as CalendarDays.Day).date == date
            }
        }
}
