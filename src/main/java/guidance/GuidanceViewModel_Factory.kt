/*
 * Each get() builds a new GuidanceViewModel from the global state machine's state flow and a
 * mapper.
 */
package guidance

import dagger.internal.Factory
import dagger.internal.Provider
import data.session.SwitchingFactory
import data.session.Session
import app.chat.factory.GlobalStateMachine

class GuidanceViewModel_Factory(
    private val globalStoreProvider: Provider<GlobalStateMachine>,
    private val viewStateMapperProvider: SwitchingFactory,
) : Factory<GuidanceViewModel> {
    override fun get(): GuidanceViewModel {
        return GuidanceViewModel(
            globalState = globalStoreProvider.get().state,
            viewState = (viewStateMapperProvider.get() as Session)::map
        )
    }
}
