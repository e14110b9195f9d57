package app.di.mapping

import app.debugpanel.NetworkBehaviorHolder
import redux.Middleware

/**
 * The store's part for the debug panel's mocked network behaviour. No action or state of the store
 * concerns it, so it registers nothing (written from its factory alone).
 */
class NetworkSideEffects(
    val networkBehaviorHolder: NetworkBehaviorHolder,
) : Middleware
