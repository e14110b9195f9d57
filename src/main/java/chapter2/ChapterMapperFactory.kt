package chapter2

import app.policy2.NetworkErrorMapper
import dagger.internal.Provider

/**
 * Provides what the chapter screen's mapping reads (MapCollector): the article-selection mapper and
 * the error type mapper.
 */
class ChapterMapperFactory(private val chapterProvider: ChapterProvider) : Provider<ChapterDependencies> {

    override fun get(): ChapterDependencies = ChapterDependencies(chapterProvider.get(), NetworkErrorMapper())
}
