/*
 * Acts as a one-argument function whose behaviour depends on selector, with captured cast to
 * whatever that branch needs. Selector 0 hides a chat session controller and ignores its argument.
 * Any other selector turns a GlobalState into an article view state, reading the pages, titles and
 * ordering from the captured Session.
 */
package com.jalvivo.obvibex.feature.user.params.common.ui

import app.chat.factory.GlobalState
import articlescreen.ArticleCloseEffect
import articlescreen.ArticleCompleteEffect
import articlescreen.ArticleNextEffect
import articlescreen.ArticleViewedEffect
import data.session.Session
import guidance.ArticleProps
import guidance.ArticleViewState
import chat.ChatSessionController
import com.jalvivo.workoutme.R
import app.inject.factory.GuidanceState
import actions.ActionFlow
import app.locale.formatting.LocalizedStrings

/**
 * If a selector is paired with a captured object of the wrong type, the first cast fails with
 * ClassCastException.
 */
class ArticleStateMapper(
    private val selector: Int,
    private val captured: Any,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (selector) {
            0 -> {
                val controller = captured as ChatSessionController
                controller.setVisible(false)
                return Unit
            }
            else -> {
                val session = captured as Session
                val state = value as GlobalState
                val l10n: LocalizedStrings = session.strings
                val st = state.articleState.guidanceState
                return if (st is GuidanceState.Opened) {
                    val articleId = st.articleId
                    // Position of the opened article in the session's list, or -1 when it is
                    // absent; only the complete effect receives it.
                    val articleIndex = session.articleList.indexOfFirst { article -> article.articleId == articleId }
                    val props: ArticleProps? = session.articlesById[articleId]
                    // The localized title, or null when articlesById has no entry for the id.
                    val propsLang = props?.let { l10n.getString(it.title) }
                    // first throws NoSuchElementException when the catalog lacks the opened id, so
                    // an Opened state must name an article that is in the catalog.
                    ArticleViewState.Loaded(
                        articleId,
                        session.articleCatalog.articles
                            .first { it.props.articleId == articleId }
                            .pages,
                        l10n.getString(R.string.article_btn_next),
                        l10n.getString(R.string.article_btn_complete),
                        ActionFlow(null, ArticleViewedEffect(session, articleId, propsLang, null)),
                        ActionFlow(null, ArticleNextEffect(session, articleId, propsLang, null)),
                        ActionFlow(null, ArticleCompleteEffect(session, articleId, propsLang, articleIndex, null)),
                        ActionFlow(null, ArticleCloseEffect(session, articleId, propsLang, null)),
                    )
                } else {
                    ArticleViewState.Initial
                }
            }
        }
    }

}
