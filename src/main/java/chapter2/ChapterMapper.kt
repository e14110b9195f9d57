package chapter2

import dispatcher.ActionDispatcher

/**
 * Holds the dispatcher that article selection actions are sent through.
 */
class ChapterMapper(
   val actionDispatcher: ActionDispatcher
)
