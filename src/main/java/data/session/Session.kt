package data.session

import actions.ActionFlow
import app.article.ArticleCatalog
import app.chat.factory.GlobalState
import app.course.store.CourseAction
import app.inject.factory.ArticleAction
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import article.model.ArticleId
import guidance.ArticleProps
import guidance.GuidanceViewState
import kotlin.time.Duration

/**
 * The guidance articles with what their screens need: the catalog, the strings and the dispatcher.
 * The guidance list reads it through [map] (the first kind of SwitchingFactory builds it); the article
 * screen's mapper reads [articleList], [articlesById] and [strings] (SessionFactory builds it).
 */
class Session(
    val articleCatalog: ArticleCatalog,
    val strings: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
) {
    /** The articles' props in the catalog's order (an article's position is its index here). */
    val articleList: List<ArticleProps> = articleCatalog.articles.map { it.props }

    val articlesById: Map<ArticleId, ArticleProps> = articleCatalog.articlesById()

    /**
     * The guidance list: every article of the catalog. Viewing it dispatches ArticlesScreenOpened, a tap
     * opens the article (its title, position and reading time go with it), back is the course screens' back.
     */
    fun map(state: GlobalState): GuidanceViewState = GuidanceViewState(
        viewed = ActionFlow(null) { actionDispatcher.dispatch(ArticleAction.ArticlesScreenOpened) },
        articles = articleList,
        articleClicked = ActionFlow(null) { articleId ->
            val props = articlesById.getValue(articleId)
            actionDispatcher.dispatch(
                ArticleAction.OpenArticle(
                    articleId,
                    strings.getString(props.title),
                    articleList.indexOf(props),
                    props.timeToRead ?: Duration.ZERO,
                )
            )
        },
        backPressed = ActionFlow(null) { actionDispatcher.dispatch(CourseAction.BackClickedAction) },
    )
}
