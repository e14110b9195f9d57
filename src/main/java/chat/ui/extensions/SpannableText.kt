/*
 * Finds where literal text patterns occur in a string, and turns such index ranges into StyleSpan
 * spans on a SpannableString.
 */
package chat.ui.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan

internal fun String.applyStyleRanges(style: Int, ranges: List<IntRange>): SpannableString {
    val spannable = SpannableString(this)
    ranges.forEach {
        // IntRange.last is inclusive but setSpan's end is exclusive, so 0..4 becomes a span from 0
        // to 5.
        spannable.setSpan(StyleSpan(style),it.first,it.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

internal fun String.findPatternRanges(patterns: List<String>?, ignoreCase: Boolean): List<IntRange> {
    val options = setOfNotNull(
        if (ignoreCase) RegexOption.IGNORE_CASE else null,
    )
    return if (patterns != null) {
        val result = mutableListOf<IntRange>()
        // Escaping makes each pattern match literally, so "a.b" never matches "axb"; hits from
        // different patterns may overlap.
        patterns.forEach { pattern ->
            Regex.escape(pattern).toRegex(options)
                .findAll(this)
                .map(MatchResult::range)
                .forEach(result::add)
        }
        result
    } else {
        // With no patterns, the whole string is one range: "hello" gives 0..4.
        listOf(indices)
    }
}
