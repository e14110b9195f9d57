/*
 * Base class for content drawn into a DrawScope at a requested size. draw() compares alpha, color
 * filter and layout direction with the values from the previous call and, only when one changed,
 * offers it to the subclass through applyAlpha, applyColorFilter or onLayoutDirectionChanged. A
 * hook returning false leaves the value on a shared Paint, and onDraw then runs inside a saveLayer
 * with that paint.
 */
package painter

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

public abstract class Painter {
    private val drawLambda: DrawScope.() -> Unit = { onDraw() }
    /**
     * Created on first need and reused across calls as the layer paint.
     */
    private var paint: Paint? = null
    private var useLayer: Boolean = false
    /**
     * Cached from the previous draw call, so a hook only runs when its value changes.
     */
    private var alpha: Float = 1.0f
    private var colorFilter: ColorFilter? = null
    private var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    abstract fun DrawScope.onDraw()

    /**
     * Return true when the subclass applies alpha itself; the default false makes draw fall back
     * to the layer paint.
     */
    open fun applyAlpha(alpha: Float): Boolean {
        return false
    }

    open fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        return false
    }

    open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {
    }

    abstract val intrinsicSize: Size

    fun DrawScope.draw(size: Size, alpha: Float = 1.0f, colorFilter: ColorFilter? = null) {
        if (this@Painter.alpha != alpha) {
            if (!applyAlpha(alpha)) {
                // Full opacity needs no layer, so the paint is only reset if it already exists.
                if (alpha == 1.0f) {
                    paint?.alpha = alpha
                    useLayer = false
                } else {
                    var layerPaint = paint
                    if (layerPaint == null) {
                        layerPaint = Paint()
                        paint = layerPaint
                    }
                    layerPaint.alpha = alpha
                    useLayer = true
                }
            }
            this@Painter.alpha = alpha
        }
        if (this@Painter.colorFilter != colorFilter) {
            if (!applyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    paint?.colorFilter = null
                    useLayer = false
                } else {
                    var layerPaint = paint
                    if (layerPaint == null) {
                        layerPaint = Paint()
                        paint = layerPaint
                    }
                    layerPaint.colorFilter = colorFilter
                    useLayer = true
                }
            }
            this@Painter.colorFilter = colorFilter
        }
        val layoutDirection = this.layoutDirection
        if (this@Painter.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this@Painter.layoutDirection = layoutDirection
        }
        // Shrink the drawing area from the right and bottom down to the requested size
        val insetRight = this.size.width - size.width
        val insetBottom = this.size.height - size.height
        // Example: a 200x100 scope drawing at 150x80 insets right by 50 and bottom by 20, leaving
        // a 150x80 area at the top-left.
        drawContext.transform.inset(0.0f, 0.0f, insetRight, insetBottom)
        try {
            // Zero alpha or an empty size skips onDraw, but the finally below still undoes the
            // inset.
            if (alpha > 0.0f && size.width > 0.0f && size.height > 0.0f) {
                if (useLayer) {
                    val layerRect = Rect(Offset.Zero, Size(size.width, size.height))
                    val canvas = drawContext.canvas
                    var layerPaint = paint
                    if (layerPaint == null) {
                        layerPaint = Paint()
                        paint = layerPaint
                    }
                    // Restoring in finally pops the layer even if onDraw throws, keeping canvas
                    // saves balanced.
                    try {
                        canvas.saveLayer(layerRect, layerPaint)
                        onDraw()
                    } finally {
                        canvas.restore()
                    }
                } else {
                    onDraw()
                }
            }
        } finally {
            // Negated insets undo the earlier inset, so the caller's DrawScope size is back as it
            // was.
            drawContext.transform.inset(-0.0f, -0.0f, -insetRight, -insetBottom)
        }
    }
}
