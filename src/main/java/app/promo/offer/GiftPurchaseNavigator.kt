package app.promo.offer

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import javax.inject.Provider
import redux.UiEffectsProvider

/**
 * The gift offer's view-model factory (GiftPurchaseFragment.navigator): a new GiftPurchaseViewModel
 * on each get, over the store, the mapper dependencies and the ui effects its injector
 * (GiftPurchaseFragmentInjector) hands it. Written from that caller alone.
 */
internal class GiftPurchaseNavigator(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperFactory: GiftPurchaseMapperFactory,
    private val uiEffectsProvider: Provider<UiEffectsProvider>,
) : Factory<GiftPurchaseViewModel> {

    override fun get(): GiftPurchaseViewModel =
        GiftPurchaseViewModel(storeProvider.get(), mapperFactory.get(), uiEffectsProvider.get())
}
