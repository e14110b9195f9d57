package app.customactivity

import app.policy2.ErrorTypeMapper
import app.redux.ActionDispatcher

/**
 * Public vals so the extension functions in this package can reach actionDispatcher.
 */
internal class CustomActivityCreateViewStateMapper(
    val errorTypeMapper: ErrorTypeMapper,
    val actionDispatcher: ActionDispatcher,
)
