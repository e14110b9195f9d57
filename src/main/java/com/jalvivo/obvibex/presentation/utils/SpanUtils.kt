package com.jalvivo.obvibex.presentation.utils

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * The older screens' helpers for styled text.
 */
object SpanUtils {

    /** Appends [text] to [builder] with [span] over just the appended part. */
    @JvmStatic
    fun appendWithSpan(builder: SpannableStringBuilder, text: CharSequence, span: Any): SpannableStringBuilder {
        val start = builder.length
        builder.append(text)
        builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }
}
