/*
 * Holds the action dispatcher that article rows use when they are selected.
 */
package chapter2

import app.redux.ActionDispatcher

class ChapterMapper(
   val actionDispatcher: ActionDispatcher
)
