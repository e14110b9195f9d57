package com.jalvivo.obvibex.cbt.screens.article.page

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

// Content for a loaded page; the page's actions are run in pageActionsScope.
internal fun pageActionsContent(
    currentState: ArticlePageState,
    pageActionsScope: CoroutineScope,
): @Composable (PaddingValues) -> Unit = {
    val loadedState = currentState as ArticlePageState.Loaded
    PageContent(
        pageId = loadedState.pageId,
        pageContent = loadedState.pageContent,
        onItemClicked = ItemActionLauncher(pageActionsScope),
        onScaleChange = ScoreChangeHandler(pageActionsScope),
        onPropsActionClicked = ItemPropsActionLauncher(pageActionsScope),
        saveResultText = PrintedTextHandler(pageActionsScope)
    )
}
