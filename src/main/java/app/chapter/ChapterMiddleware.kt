package app.chapter

import app.factories6.FeatureAccessState
import app.providers3.ReadingState
import content.chapter.Article

/**
 * The reading screen's chapter work: loading a chapter, opening one of its articles, going on
 * after its last article, and starting a chapter.
 */
interface ChapterMiddleware {

    suspend fun loadChapter(chapterId: String, featureAccessState: FeatureAccessState)

    suspend fun selectArticle(state: ReadingState.Loaded, article: Article)

    suspend fun loadSection(state: ReadingState.Loaded)

    suspend fun startChapter()
}
