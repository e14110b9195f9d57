/*
 * Builds a MenopauseConsentViewModel for Dagger from the global store's state and a
 * MenopauseConsentStateMapper wrapping the provided view-state mapper.
 */
package app.ui.mealplan

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

class MenopauseConsentViewStateFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<MenopauseConsentViewStateMapper>,
) : Factory<MenopauseConsentViewModel> {
    /**
     * Both providers are read on each get call, so each view model receives whatever instances
     * they hand out at that moment.
     */
    override fun get() = MenopauseConsentViewModel(
        storeProvider.get().state,
        MenopauseConsentStateMapper(mapperProvider.get())
    )
}
