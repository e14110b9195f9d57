package moretab

import app.redux.ActionDispatcher
import items.ItemsBuilder

/**
 * Properties are public so the step extension functions can reach them.
 */
internal class MoreTabViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val ixvoTroProvider: UpsellKits,
    val itemsBuilder: ItemsBuilder
)
