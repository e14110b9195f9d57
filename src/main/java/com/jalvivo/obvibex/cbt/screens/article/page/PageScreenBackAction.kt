/*
 * Turns a loaded page state into a suspend function that runs its back-click action; the
 * CoroutineScope comes in as an unused parameter, not a receiver.
 */
package com.jalvivo.obvibex.cbt.screens.article.page

import kotlinx.coroutines.CoroutineScope

internal class PageScreenBackAction(
    private val loaded: ArticlePageState.Loaded
) : suspend (CoroutineScope) -> Unit {
    /**
     * Same call as PageScreenHeaderAction; both run backClicked.action().
     */
    override suspend fun invoke(scope: CoroutineScope) = loaded.backClicked.action()
}
