/*
 * Binds a question to a fixed text, so invoking this suspend lambda passes that text to the
 * question's action handler.
 */
package com.jalvivo.obvibex.cbt.screens.article.page

import kotlinx.coroutines.CoroutineScope

class PageContentQuestionAction(
    private val question: PageContentProps.Question,
    private val text: String
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = question.action.handler(text)
}
