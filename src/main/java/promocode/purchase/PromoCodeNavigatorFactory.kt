package promocode.purchase

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import javax.inject.Provider
import redux.UiEffectsProvider

/**
 * The promo code offer's view-model factory (PromoCodePurchaseFragment.navigator): a new
 * PromoCodePurchaseViewModel on each get, over the store, the ui effects and the view-state mapper
 * its injector (PromoCodePurchaseMembersInjector) hands it. Written from that caller alone.
 */
class PromoCodeNavigatorFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val uiEffectsProvider: Provider<UiEffectsProvider>,
    private val mapperFactory: PromoCodeRepositoryFactory,
) : Factory<PromoCodePurchaseViewModel> {

    override fun get(): PromoCodePurchaseViewModel =
        PromoCodePurchaseViewModel(storeProvider.get(), uiEffectsProvider.get(), mapperFactory.get())
}
