package com.jalvivo.obvibex.cbt.screens.article.page

import actions.ActionFlow

/** A page block's event with no value (a button click, a list item chosen), as PageContentProps carries it. */
internal typealias AsyncEvent = ActionFlow<suspend () -> Unit>

/** A page block's event with a value (the scale's score, the question's text). */
internal typealias AsyncEvent1<T> = ActionFlow<suspend (T) -> Unit>
