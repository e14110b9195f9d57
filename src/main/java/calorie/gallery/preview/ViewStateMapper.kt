/*
 * Holds the action dispatcher that the gallery preview effects use.
 */
package calorie.gallery.preview

import app.redux.ActionDispatcher

class ViewStateMapper(
    val actionDispatcher: ActionDispatcher
)
