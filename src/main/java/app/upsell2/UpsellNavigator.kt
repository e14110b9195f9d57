package app.upsell2

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import javax.inject.Provider
import redux.UiEffectsProvider

/**
 * The upsell screen's view-model factory (UpsellSubscriptionFragment.viewModelFactory): a new
 * UpsellSubscriptionViewModel on each get, over the store, the view-state mapper built from the
 * mapper dependencies and the ui effects its injector (UpsellSubscriptionFragmentMembersInjector)
 * hands it. Written from that caller alone.
 */
internal class UpsellNavigator(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val presenterFactory: UpsellPresenterFactory,
    private val uiEffectsProvider: Provider<UiEffectsProvider>,
) : Factory<UpsellSubscriptionViewModel> {

    override fun get(): UpsellSubscriptionViewModel {
        val dependencies = presenterFactory.get()
        return UpsellSubscriptionViewModel(
            storeProvider.get(),
            UpsellViewStateMapper(
                UpsellActionsHandler(dependencies),
                dependencies.itemsFactoryNew,
                dependencies.localizationProvider,
            ),
            uiEffectsProvider.get(),
        )
    }
}
