/*
 * Reading is loading, failed, or loaded with a chapter, a flag and an article open state.
 */
package app.providers3

import content.chapter.Article
import content.chapter.Chapter

sealed class ReadingState {

    data object Loading : ReadingState()

    data class Error(val error: Throwable) : ReadingState()

    data class Loaded(
        val chapter: Chapter,
        val isNutritionDuringWar: Boolean = false,
        val articleState: ArticleOpenState = ArticleOpenState.NotOpen,
    ) : ReadingState() {

        /**
         * Built once on first access; if two articles share an id, the last one is kept.
         */
        val articles: Map<String, Article> by lazy { chapter.articles.associateBy { it.id } }
    }
}
