package app.bracelet

import app.briteno.BriteNoConfig
import app.sideeffect.OnActionSideEffectInvoker

/**
 * Only fetchUserSettings suspends. The rest take an action invoker and return Any?.
 */
interface UserSessionActions {

    suspend fun fetchUserSettings()

    fun loadUserSession(onAction: OnActionSideEffectInvoker): Any?

    fun refreshUserSession(onAction: OnActionSideEffectInvoker): Any?

    fun clearUserSession(onAction: OnActionSideEffectInvoker): Any?

    fun saveUserSession(config: BriteNoConfig, onAction: OnActionSideEffectInvoker): Any?

    fun logOutUser(onAction: OnActionSideEffectInvoker): Any?
}
