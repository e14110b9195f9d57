/*
 * Each get() call builds a new TypicalDayViewStateFlow from the store's state flow and the
 * mapper's mapToViewState, both fetched from their providers at that moment.
 */
package onboarding.typicalday

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

internal class TypicalDayViewStateFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<TypicalDayViewStateMapper>,
) : Factory<TypicalDayViewStateFlow> {

    override fun get(): TypicalDayViewStateFlow = TypicalDayViewStateFlow(
        stateFlow = storeProvider.get().state,
        block = mapperProvider.get()::mapToViewState
    )
}
