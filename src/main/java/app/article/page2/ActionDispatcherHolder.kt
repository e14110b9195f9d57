/*
 * Holds one ActionDispatcher so other code can share and pass it around.
 */
package app.article.page2

import app.redux.ActionDispatcher

class ActionDispatcherHolder(val actionDispatcher: ActionDispatcher)
