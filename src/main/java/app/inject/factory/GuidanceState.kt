/*
 * Either no article opened yet, or the last opened article's id.
 */
package app.inject.factory

import article.model.ArticleId

sealed class GuidanceState {
    data object Initial : GuidanceState()
    data class Opened(val articleId: ArticleId) : GuidanceState()
}
