package navigation

import braratix.ProgramScreenAction

class ProvideBannerLambda(
    private val provider: BannerProvider
) {
    /**
     * Sends EquipmentShopPromoBannerViewed on every call, with no deduplication here.
     */
    suspend operator fun invoke() {
        provider.actionDispatcher.dispatch(
            action = ProgramScreenAction.EquipmentShopPromoBannerViewed
        )
    }
}
