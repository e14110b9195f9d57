/*
 * Holds the strings and the dispatcher that the back click coroutine dispatches through.
 */
package garmedor

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher

class GarmeDorViewStateMapper(
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher
)
