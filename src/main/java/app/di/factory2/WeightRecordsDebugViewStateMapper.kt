/*
 * Holds only the dispatcher that the weight record actions send through.
 */
package app.di.factory2

import app.redux.ActionDispatcher

class WeightRecordsDebugViewStateMapper(
    val actionDispatcher: ActionDispatcher
)
