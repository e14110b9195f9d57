package app.customactivity

import app.policy2.NetworkErrorMapper
import app.redux.ActionDispatcher

/**
 * Public vals so the extension functions in this package can reach actionDispatcher.
 */
internal class CustomActivityCreateViewStateMapper(
    val errorTypeMapper: NetworkErrorMapper,
    val actionDispatcher: ActionDispatcher,
)
