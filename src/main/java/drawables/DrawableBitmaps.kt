/*
 * Renders a sized drawable into a new ARGB_8888 bitmap of its own width and height. It moves the
 * drawable's bounds to the origin while drawing and puts the old bounds back afterwards.
 */
package drawables

import android.graphics.Bitmap
import android.graphics.Canvas

public object DrawableBitmaps {
    public fun drawableToBitmap(drawable: SizedDrawable): Bitmap {
        val width = drawable.width
        val height = drawable.height

        val oldBounds = drawable.bounds

        // The coordinates are copied to ints before setBounds, so the restore works even if bounds
        // returns a shared Rect.
        val oldLeft = oldBounds.left
        val oldTop = oldBounds.top
        val oldRight = oldBounds.right
        val oldBottom = oldBounds.bottom

        // Throws IllegalArgumentException when width or height is 0 or less.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        drawable.setBounds(0, 0, width, height)

        Canvas(bitmap).also {
            drawable.draw(it)
        }

        drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)

        return bitmap
    }
}
