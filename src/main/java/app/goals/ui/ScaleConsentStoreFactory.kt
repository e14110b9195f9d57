/*
 * Builds a ScaleConsentStore on each get() call by pulling the global state machine and the
 * view-state mapper from their providers. It then wires the machine's state flow to the mapper's
 * prepareForUi.
 */
package app.goals.ui

import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory
import app.chat.factory.GlobalStateMachine
import scales.ScaleConsentViewStateMapper as FeatureScalesActionsHolderFactory
import redux.UiEffectsProvider

internal class ScaleConsentStoreFactory(
    private val uiEffectsProviderFactory: Provider<UiEffectsProvider>,
    private val viewStateMapperFactory: FeatureScalesActionsHolderFactory,
    globalStoreFactory: Provider<GlobalStateMachine>,
) : Factory<ScaleConsentStore> {
    private val globalStoreFactory: Provider<GlobalStateMachine> = globalStoreFactory

    override fun get() : ScaleConsentStore {
        val uiEffectsProvider = uiEffectsProviderFactory.get()
        val viewStateMapper = viewStateMapperFactory.get()
        val globalStore = globalStoreFactory.get()

        // The store holds only the machine's state flow and the bound mapper method, not the
        // machine itself.
        return ScaleConsentStore(state = globalStore.state, viewStateMapper::prepareForUi)
    }
}
