package chapter2

import app.redux.ActionDispatcher
import dagger.internal.Provider

/**
 * Provides the chapter screen's article-selection mapper over the app's dispatcher
 * (ChapterFragmentFactory's call; [id] is the provider's switch id, 0: the mapper).
 */
class ChapterProvider(private val actionDispatcherProvider: Provider<ActionDispatcher>, private val id: Int) : Provider<ChapterMapper> {

    override fun get(): ChapterMapper = ChapterMapper(actionDispatcherProvider.get())
}
