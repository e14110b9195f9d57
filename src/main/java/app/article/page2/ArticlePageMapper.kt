package app.article.page2

import app.redux.ActionDispatcher
import dagger.internal.Provider

/**
 * The CBT page mapper that the congrats screen's props factory is built with, over the app's
 * action dispatcher (CongratsSubcomponentFactory's call; no caller reads a member).
 */
class ArticlePageMapper(val actionDispatcherProvider: Provider<ActionDispatcher>)
