/*
 * Binds text props to a fixed index, so invoking this suspend lambda calls the text action's
 * handler with that index.
 */
package com.jalvivo.obvibex.cbt.screens.article.page

import kotlinx.coroutines.CoroutineScope

class PageContentIndexAction(
    private val contentProps: PageContentProps.TextProps,
    private val index: Int
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = contentProps.action.handler(index)
}
