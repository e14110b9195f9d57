/*
 * Draws a prepared outline with a given paint, shifted by offsets converted to pixels.
 */
package shadow

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawOutline
import app.util3.Channel2
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws the outline with the paint, shifted by the given offsets.
 */
class OffsetDrawLambda(val offsetX:Float, val offsetY:Float, val brush: Outline,val paint: Channel2) : (DrawScope)-> kotlin.Unit{
    override fun invoke(p0: DrawScope) {
        p0.drawContext.canvas.apply {
            // Saving first and restoring afterwards keeps the translation from moving anything
            // drawn later on the same canvas.
            save()
            this.translate(p0.toPx(offsetX),p0.toPx(offsetY))
            drawOutline(brush,paint)
            this.restore()
        }
    }
}
