package app.streamchat.consent

import com.jalvivo.obvibex.common.sources.StreamChatConsentSource

/**
 * Binds a new store to the machine's state; the screen reads nothing from the state.
 */
class StreamChatConsentFactoryImpl(
    private val deps: ModuleDependencies,
) : ConsentStoreFactory {
    override fun create(source: StreamChatConsentSource): ConsentStore {
        val mapper = deps.helper.get() as StreamChatConsentViewStateMapper
        return ConsentStore(deps.stateMachineProvider.get().state) { mapper.map() }
    }
}
