/*
 * Wires up a details store from injected providers. It gets the global state machine and the
 * body-metric details mapper, wraps that mapper with the requested tab in a MeltaToDetailsMapper,
 * and hands the machine's state flow plus the new mapper to a fresh store.
 */
package app.meltato

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import com.jalvivo.obvibex.featurescales.screens.myscale.details.BodyMetricDetailsType
import scale.viewstate.BodyMetricDetailsMapper

class MeltaToDetailsStoreFactoryImpl(
    private val providers: MeltaToDependencies,
) : MeltaToDetailsStoreFactory {

    /**
     * Each call builds a new mapper and a new store; nothing is cached between calls.
     */
    override fun createStore(source: BodyMetricDetailsType): MeltaToDetailsStore {
        // Resolve GlobalState store and mapper
        val globalStore: GlobalStateMachine = providers.provider.get()
        val viewstateMapper: BodyMetricDetailsMapper = providers.scaleViewState.get()

        // `state` yields the StateFlow itself. The store observes later changes, not a
        // one-time copy.
        val state = globalStore.state

        val viewStateMapper: (GlobalState) -> MeltaToDetailsViewState =
            MeltaToDetailsMapper(
                viewStateMapper = viewstateMapper,
                source = source,
            )

        return MeltaToDetailsStore(
            stateFlow = state,
            mapper = viewStateMapper,
        )
    }
}
