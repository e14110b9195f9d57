/*
 * Groups the action dispatcher, which both energy-level continuations dispatch through, with an
 * EnergyLevelUtils items factory.
 */
package app.energylevel

import app.redux.ActionDispatcher

class EnergyLevelViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val itemsFactory: EnergyLevelUtils
)
