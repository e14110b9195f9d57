/*
 * A draw callback that fills the scope's whole area through a BitmapBrush over the given bitmap,
 * with no color filter.
 */
package app.blur.effect

import android.graphics.Bitmap
import brush.BitmapBrush
import androidx.compose.ui.graphics.drawscope.DrawScope

class RecordBitmapLambda(
    private val bitmap: Bitmap,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(
            brush = BitmapBrush(bitmap),
            colorFilter = null,
        )
    }
}
