/*
 * Wraps footer-button props as a suspend CoroutineScope lambda that ignores the scope and calls
 * their action handler.
 */
package com.jalvivo.obvibex.cbt.screens.article.page

import kotlinx.coroutines.CoroutineScope

class PageContentNextAction(
    private val itemProps: PageContentProps.ItemProps.PageContentFooterButtons
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = itemProps.action.handler()
}
