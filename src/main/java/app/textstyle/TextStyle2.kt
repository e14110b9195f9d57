package app.textstyle

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import bindings.BindingsModule
import java.io.Serializable

/**
 * Unset fields use sentinels: -1 for size, `Int.MAX_VALUE` for the two colors, and "" for hint.
 */
data class TextStyle(
    val fontResource: Int,
    val fontAssetsPath: String?,
    val style: Int,
    val size: Int,
    val color: Int,
    val hint: String,
    val hintColor: Int,
    @Transient val defaultFont: Typeface,
) : Serializable {
    // defaultFont is not serialized, so a deserialized style falls back to the platform default font.
    private fun readResolve(): Any = copy(defaultFont = Typeface.DEFAULT)

    /**
     * Applies this text style to the given [TextView] by setting size, color, hint, hint color, and typeface.
     */
    fun applyTo(textView: TextView) {
        val typefaceResolver = BindingsModule.typefaceResolver

        // Apply size if set
        if (this.size != -1) {
            // The size is in raw pixels; for example, 42 gives 42px regardless of the user's font
            // scale.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.size.toFloat())
        }
        // Apply color if set
        if (this.color != Int.MAX_VALUE) {
            textView.setTextColor(this.color)
        }
        // Apply hint text if available
        if (this.hint != "") {
            textView.hint = this.hint
        }
        // Apply hint color if set
        if (this.hintColor != Int.MAX_VALUE) {
            textView.setHintTextColor(this.hintColor)
        }
        // Apply typeface, using defaultFont as fallback if necessary
        typefaceResolver.applyTypeface(textStyle = this, textView = textView, defaultFont = defaultFont)
    }
}
