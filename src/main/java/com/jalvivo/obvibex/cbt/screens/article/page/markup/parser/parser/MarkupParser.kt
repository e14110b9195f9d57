/*
 * Keeps a growable list of element parsers for markup nodes and defines the exception thrown when
 * parsing fails.
 */
package com.jalvivo.obvibex.cbt.screens.article.page.markup.parser.parser

import element.ElementParser
import node.MarkupNode

// The constructor argument is not used.
public class MarkupParser<R, T : MarkupNode<R>, S>(i: Int) {
    val elementParsers: ArrayList<ElementParser<R, out T, S>> = arrayListOf()
    val enabled = false

    /**
     * A null source appears as the text null in the message.
     */
    public class ParseException(message: String, source: String?, throwable: Throwable?) :
            RuntimeException("Error while parsing: $message \n Source: $source",
                    throwable)
}
