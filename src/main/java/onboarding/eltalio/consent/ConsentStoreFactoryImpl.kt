/*
 * Builds a ConsentStore for one source by fetching the global state machine and mapper from deps
 * on every call. It wraps them in a kind-0 ConsentStateFunction, whose output is the mapped
 * consent view state.
 */
package onboarding.eltalio.consent

import com.jalvivo.obvibex.common.sources.EltaLioConsentSource
import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState

class ConsentStoreFactoryImpl(val deps: ConsentStoreDeps) : ConsentStoreFactory {

    override fun create(source: EltaLioConsentSource): ConsentStore {
        val globalStore = deps.globalStateMachine.get()
        val stateMapper = deps.mapper.get()

        val getState: StateFlow<GlobalState> = globalStore.state
        // The cast to a typed function is unchecked. It works because kind 0 casts its input to
        // GlobalState and returns EltaLioConsentViewState.
        @Suppress("UNCHECKED_CAST")
        val stateMapFn = ConsentStateFunction(0, stateMapper, source)
            as (GlobalState) -> EltaLioConsentViewState

        return ConsentStore(getState, stateMapFn)
    }
}
