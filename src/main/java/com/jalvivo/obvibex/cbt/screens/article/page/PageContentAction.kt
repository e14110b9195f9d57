/*
 * Wraps a content block as a suspend CoroutineScope lambda that ignores the scope and calls the
 * block's action handler.
 */
package com.jalvivo.obvibex.cbt.screens.article.page

import kotlinx.coroutines.CoroutineScope

class PageContentAction(
    private val contentProps: PageContentProps.PageContentBlock
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = contentProps.action.handler()
}
