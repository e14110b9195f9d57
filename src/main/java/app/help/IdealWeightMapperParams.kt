/*
 * Holds the dispatcher and localization passed to the ideal-weight callbacks.
 */
package app.help

import app.redux.ActionDispatcher

class IdealWeightMapperParams(
    val actionDispatcher: ActionDispatcher,
    val itemsFactory: IdealWeightLocalization
)
