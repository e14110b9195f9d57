/*
 * Builds one of two objects, chosen by providerId: the health data processing view model or the
 * chat view state mapper. Each provider's result is cast to the type that branch expects.
 */
package app.jalderen.viewmodel

import app.chat.factory.GlobalStateMachine
import app.redux.ActionDispatcher
import app.logging4.StateStore
import app.policy2.NetworkErrorMapper
import app.policy2.NetworkModuleFactory
import chat.cache.ChatCacheKey
import dagger.internal.Factory
import dagger.internal.Provider
import telneto.chat.TelneToChatViewStateMapper

class ViewModelFactory(private val storeProvider: Provider<*>, private val mapperProvider: Provider<*>, private val providerId: Int) : Factory<Any> {
    override fun get(): Any {
        // providerId 0 selects the health data processing branch, and every other value falls
        // through to the chat branch.
        when (providerId) {
            0 -> {
                val store = storeProvider.get() as GlobalStateMachine
                // This branch casts mapperProvider itself to ActionHandlerFactory before calling
                // get(). A provider of another type fails here with a ClassCastException.
                val mapper = (mapperProvider as ActionHandlerFactory).get() as HealthDataProcessingViewStateMapper
                val state = store.state
                // Passes a bound function reference, so the view model calls this same mapper
                // instance for each mapping.
                val mapperInstance = mapper::mapToViewState
                return HealthDataProcessingViewModel(state, mapperInstance)
            }
            else -> {
                val cacheKey = storeProvider.get() as ChatCacheKey
                // The network error mapper comes from the shared singleton holder, not from either
                // injected provider.
                val networkErrorMapper = NetworkModuleFactory.HolderSingleton.instance.get() as NetworkErrorMapper
                val dispatcher = mapperProvider.get() as ActionDispatcher
                return TelneToChatViewStateMapper(cacheKey, networkErrorMapper, dispatcher)
            }
        }
    }
}
