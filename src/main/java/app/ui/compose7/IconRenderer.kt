/*
 * Draws Android Drawable and Icon objects inside Compose at the fixed IconSize. drawIcon loads the
 * Icon into a Drawable and passes it to drawDrawable, which paints it onto the native canvas
 * behind a sized Box.
 */
package app.ui.compose7

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import app.ui.compose11.IconSize

object IconRenderer {

    @Composable
    fun drawDrawable(drawable: Drawable) {
        Box(modifier = Modifier.size(IconSize).drawBehind {
            // Bounds are reset on every draw pass so the drawable fills the Box's current pixel
            // size.
            drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
            // Drawable paints only onto an android.graphics.Canvas, so the Compose canvas is
            // unwrapped to its native form.
            drawable.draw(drawContext.canvas.nativeCanvas)
        })
    }

    @Composable
    fun drawIcon(icon: Icon) {
        val context: Context = LocalContext.current
        // Loading is remembered per icon and context, so it runs again only when either changes,
        // and it can yield null.
        val drawable: Drawable? = remember(key1 = icon, key2 = context) {
            icon.loadDrawable(context)
        }
        // Nothing is drawn when the icon cannot be loaded.
        drawable?.let { drawDrawable(it) }
    }
}
