package app.bracelet

import app.sideeffect.OnActionSideEffectInvoker

/**
 * Profile calls suspend; settings calls take an invoker and return Any?.
 */
interface UserDataActions {

    suspend fun fetchUserProfile()

    suspend fun refreshUserProfile()

    fun loadUserSettings(onAction: OnActionSideEffectInvoker): Any?

    fun saveUserSettings(onAction: OnActionSideEffectInvoker): Any?
}
