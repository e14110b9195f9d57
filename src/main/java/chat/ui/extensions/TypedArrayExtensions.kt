/*
 * Read optional attributes from a TypedArray, returning null rather than a default value when the
 * attribute is absent.
 */
package chat.ui.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

internal fun TypedArray.getColorOrNull(index: Int) = runCatching {
    // A missing attribute makes require throw, and runCatching turns that into null; any error
    // from getColor also gives null.
    require(hasValue(index)) { "Attribute not defined in set." }
    getColor(index, 0)
}.getOrNull()

internal fun TypedArray.getColorStateListOrNull(index: Int, context: Context): ColorStateList? {
    // getResourceId returns 0 when the attribute is not a resource reference, so a literal colour
    // value gives null here.
    val colorResource = getResourceId(index, 0)
    return if (colorResource != 0) {
        ContextCompat.getColorStateList(context, colorResource)
    } else {
        null
    }
}

internal fun TypedArray.getDimensionOrNull(index: Int) = runCatching {
    require(hasValue(index)) { "Attribute not defined in set." }
    getDimension(index, 0f)
}.getOrNull()

internal fun TypedArray.getDrawableOrNull(index: Int, context: Context): Drawable? {
    // As above, only resource references resolve, and 0 gives null.
    val drawableResource = getResourceId(index, 0)
    return if (drawableResource != 0) {
        ContextCompat.getDrawable(context, drawableResource)
    } else {
        null
    }
}
