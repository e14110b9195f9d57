package com.jalvivo.obvibex.common.utils.markup.parser

import markup.pattern.MarkupPattern
import text.spans.StyleNode

/**
 * Class is used to parse raw markup strings
 */
class MarkupParser<R, T : StyleNode<R>, S>(flags: Int) {

    /**
     * Rules are kept in the order they were added.
     */
    private val _rules = ArrayList<MarkupPattern<R, out T, S>>()

    //region public methods

    fun addRules(vararg newRules: MarkupPattern<R, out T, S>) {
        // Duplicates are kept.
        _rules.addAll(newRules)
    }

    /**
     * The message includes the source text, which may be null.
     */
    class ParseException(message: String, sequence: CharSequence?, throwable: Throwable?) :
        RuntimeException("Error while parsing: $message \n Source: $sequence", throwable)
}
