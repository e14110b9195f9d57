/*
 * Text view that turns simple inline tags into spans: pieces inside <b> tags get a custom
 * typeface, and pieces inside <color> tags get a foreground colour. Every setText goes through
 * styleText with one font resource id, while setDecoratedText uses another. The highlight colour
 * is read from resources on first use and cached, and setColorTagValue replaces it.
 */
package com.jalvivo.obvibex.common.views

import com.jalvivo.workoutme.R

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import com.jalvivo.obvibex.common.utils.text.CustomTypefaceSpan

class MultiFontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs, 0) {
    /**
     * Zero marks the colour as not yet loaded; colorTagValue fills it on first use.
     */
    private var cachedColorTag: Int = 0

    private val colorTagValue: Int
        get() {
            if (cachedColorTag == 0) {
                cachedColorTag = context.getColor(R.color.nutrition_second)
            }
            return cachedColorTag
        }

    private fun styleText(fontRes: Int, text: String): SpannedString {
        // Only one tag kind is handled per string: if <b> appears, any <color> tags are left in
        // the text as typed.
        val type = when {
            text.contains("<b>") -> FontDecorationType.BOLD
            text.contains("<color>") -> FontDecorationType.COLOR_HIGHLIGHT
            else -> FontDecorationType.NONE
        }
        return when (type) {
            FontDecorationType.NONE -> SpannedString(text)
            FontDecorationType.BOLD -> {
                val font = ResourcesCompat.getFont(context, fontRes)
                val typedFont = Typeface.create(font, Typeface.NORMAL)
                // Empty pieces are kept so that plain and bold pieces keep alternating; the first
                // piece is always plain.
                var isBold = false

                SpannableStringBuilder().apply {
                    // Splitting on both tags alternates the pieces: "a<b>bc</b>d" gives ["a",
                    // "bc", "d"], so "bc" is styled, while "<b>x" gives ["", "x"] and x is still
                    // styled.
                    text.split(
                        "<b>",
                        "</b>"
                    )
                        .forEach {
                            if (isBold && it.isNotEmpty()) {
                                val span = CustomTypefaceSpan(typedFont!!)
                                val start = this.length
                                append(it)
                                // INCLUSIVE_EXCLUSIVE lets text inserted at the span's start join
                                // it, but not text inserted at its end.
                                setSpan(span, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            } else {
                                append(it)
                            }
                            isBold = !isBold
                        }
                }.run(::SpannedString)
            }
            FontDecorationType.COLOR_HIGHLIGHT -> {
                var isColor: Boolean = false

                SpannableStringBuilder().apply {
                    text.split(
                        "<color>",
                        "</color>"
                    )
                        .forEach {
                            if (isColor && it.isNotEmpty()) {
                                val span = ForegroundColorSpan(colorTagValue)
                                val start = this.length
                                append(it)
                                setSpan(span, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            } else {
                                append(it)
                            }
                            isColor = !isColor
                        }
                }.let(::SpannedString)
            }
        }
    }

    /**
     * Every text set through this path is parsed for tags; null is passed on unchanged.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(
            text?.run {
                styleText(2131296263, toString())
            },
            type
        )
    }

    fun setDecoratedText(decoratedString: String?, type: BufferType?) {
        super.setText(
            decoratedString?.run {
                styleText(2131296266, toString())
            },
            type
        )
    }

    /**
     * Overrides the cached highlight colour; only strings styled after this call use it, since
     * existing spans keep the colour value they were built with.
     */
    fun setColorTagValue(@ColorRes res: Int) {
        cachedColorTag = context.getColor(res)
        invalidate()
    }
}
