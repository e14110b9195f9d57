/*
 * Serves as a draw block for a Compose content draw scope, drawing an image over the content at an
 * offset taken from a rectangle.
 */
package app.render

import app.util3.DrawPaint
import app.util3.ImageAsset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import geometry3.Rect2
import kotlin.jvm.internal.Ref

/**
 * Draws the content, then draws the referenced image shifted by the rect's top-left corner.
 */
class CalorieGoalViewStateAction(
    val size: Rect2,
    val ref: Ref.ObjectRef<ImageAsset>,
    val color: Long,
    val paint: DrawPaint,
) : Function1<ContentDrawScope, Unit> {

    override fun invoke(
        scope: ContentDrawScope,
    ) {
        scope.drawContent()

        val offsetX = size.x
        val offsetY = size.y
        // Translating the canvas moves the image's origin to the rect's corner. The finally block
        // translates back, so later drawing in this scope is not shifted even if drawImage throws.
        scope.drawContext.canvas.translate(offsetX, offsetY)
        try {
            scope.drawImage(
                ref.element,
                srcSize = color,
                colorFilter = paint,
            )
        } finally {
            scope.drawContext.canvas.translate(
                -offsetX,
                -offsetY,
            )
        }
    }
}
