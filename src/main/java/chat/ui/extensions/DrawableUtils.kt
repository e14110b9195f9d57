package chat.ui.extensions

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * A null tint returns the drawable untouched; otherwise it is mutated before tinting with SRC_IN.
 */
public fun Drawable.tint(@ColorInt tint: Int?): Drawable =
    tint?.let { color ->
        mutate().apply {
            setTint(color)
            setTintMode(PorterDuff.Mode.SRC_IN)
        }
    } ?: this
