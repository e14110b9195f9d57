/*
 * Builds a challenges store on demand from two providers. The global state machine supplies the
 * state flow, and the view state mapper is wrapped in a new ChallengesStateMapper.
 */
package app.challenges.state

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import app.logging4.StateStore
import redux.ReduxAction

class ChallengesStoreFactory(
    private val globalStoreProvider: Provider<GlobalStateMachine>,
    private val viewStateMapperProvider: Provider<TortaTiaListViewStateMapper>
) : Factory<ChallengesStore> {
    /**
     * Each call fetches from both providers and returns a new store and a new mapper.
     */
    override fun get(): ChallengesStore {
        val globalStore: StateStore<GlobalState, ReduxAction> = globalStoreProvider.get()
        val viewStateMapper: TortaTiaListViewStateMapper =
            viewStateMapperProvider.get()
        return ChallengesStore(
            stateFlow = globalStore.state,
            mapper = ChallengesStateMapper(
                viewStateMapper = viewStateMapper
            )
        )
    }
}
