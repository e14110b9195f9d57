/*
 * Extends RippleDrawable with a black ripple colour, and adds a white mask only when the ripple is
 * bounded so the ripple stays clipped. isProjected reads a mutable flag that getDirtyBounds
 * briefly sets for unbounded ripples while the superclass computes the bounds.
 */
package app.ripple

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import app.util3.ColorPalette

internal class BoundedRippleDrawable(
    val bounded: Boolean
) : RippleDrawable(ColorStateList.valueOf(Color.BLACK), null, if (bounded) ColorDrawable(Color.WHITE) else null) {

    var projected = false

    var mask: ColorPalette? = null
    var color: Int? = null

    override fun isProjected(): Boolean = projected

    override fun getDirtyBounds(): Rect {
        // unbounded ripples report themselves as projected only while the superclass computes the dirty bounds
        if (!bounded) projected = true
        val dirtyBounds = super.getDirtyBounds()
        // Clearing the flag afterwards keeps isProjected false outside this call.
        projected = false
        return dirtyBounds
    }
}
