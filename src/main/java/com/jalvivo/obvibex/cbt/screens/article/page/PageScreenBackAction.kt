package com.jalvivo.obvibex.cbt.screens.article.page

import kotlinx.coroutines.CoroutineScope

class PageScreenBackAction(
    private val loaded: ArticlePageState.Loaded
) : suspend CoroutineScope.() -> Unit {
    /**
     * Same call as PageScreenHeaderAction; both run backClicked.screenState().
     */
    override suspend fun invoke(scope: CoroutineScope) = loaded.backClicked.screenState()
}
