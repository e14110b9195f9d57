/*
 * Turns a loaded page state into a suspend function of CoroutineScope that ignores the scope and
 * runs the back-click action.
 */
package com.jalvivo.obvibex.cbt.screens.article.page

import kotlinx.coroutines.CoroutineScope

internal class PageScreenHeaderAction(
    private val loaded: ArticlePageState.Loaded
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loaded.backClicked.action()
}
