/*
 * Models an article as not open, being read at a page, or completed.
 */
package app.providers3

sealed class ArticleOpenState {
    data object NotOpen : ArticleOpenState()

    sealed class OpenState : ArticleOpenState() {
        data class Reading(val articleId: String, val currentPagePosition: Int) : OpenState()
        data class Completed(val articleId: String) : OpenState()
    }
}
