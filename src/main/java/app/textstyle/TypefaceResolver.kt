/*
 * Contract for finding a TextStyle's typeface and setting it on a TextView, with a fallback font.
 */
package app.textstyle

import android.graphics.Typeface
import android.widget.TextView

interface TypefaceResolver {
    fun resolveTypeface(textStyle: TextStyle): Typeface?
    fun applyTypeface(textStyle: TextStyle, textView: TextView, defaultFont: Typeface)
}
