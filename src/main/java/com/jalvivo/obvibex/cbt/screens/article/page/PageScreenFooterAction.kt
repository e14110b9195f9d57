/*
 * Turns a loaded page state into a suspend function of CoroutineScope that ignores the scope and
 * runs the close-click action.
 */
package com.jalvivo.obvibex.cbt.screens.article.page

import kotlinx.coroutines.CoroutineScope

internal class PageScreenFooterAction(
    private val loaded: ArticlePageState.Loaded
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loaded.closeClicked.action()
}
