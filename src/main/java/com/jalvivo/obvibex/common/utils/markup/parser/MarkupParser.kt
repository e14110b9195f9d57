/*
 * Collects markup patterns for a parser in the order they are added and exposes them read-only. It
 * also defines an exception whose message includes the source text that failed.
 */
package com.jalvivo.obvibex.common.utils.markup.parser

import markup.pattern.MarkupPattern
import text.spans.StyleNode

/**
 * Class is used to parse raw markup strings
 */
class MarkupParser<R : Any, T : StyleNode<R>, S>(flags: Int) {

    private val _rules = ArrayList<MarkupPattern<R, out T, S>>()

    /**
     * Returns the backing list itself typed as List, so later addRules calls show up through it.
     */
    val rules: List<MarkupPattern<R, out T, S>>
        get() = _rules

    //region public methods

    fun addRules(vararg newRules: MarkupPattern<R, out T, S>) {
        _rules.addAll(newRules)
    }

    class ParseException(message: String, sequence: CharSequence?, throwable: Throwable?) :
        RuntimeException("Error while parsing: $message \n Source: $sequence", throwable)
}
