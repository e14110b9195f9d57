/*
 * Reading messages to load a chapter by id, select an article, report an error, or deliver a
 * loaded chapter and its flag.
 */
package app.providers3

import content.chapter.Article
import content.chapter.Chapter

internal sealed class ReadingAction : ReadingMessage {
    data class LoadChapter(val id: String) : ReadingAction()

    data class ArticleSelected(val article: Article) : ReadingAction()

    data class Error(val error: Throwable) : ReadingAction()

    data class Loaded(val chapter: Chapter, val isNutritionDuringWar: Boolean) : ReadingAction()
}
