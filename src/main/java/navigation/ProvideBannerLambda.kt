/*
 * When invoked, this dispatches the banner-viewed action through the provider's dispatcher. Its
 * suspend invoke fits `suspend () -> Unit`.
 */
package navigation

import quavivo.NorteTixAction as ProgramScreenAction

class ProvideBannerLambda(
    private val provider: BannerProvider
) {
    suspend operator fun invoke() {
        provider.actionDispatcher.dispatch(
            action = ProgramScreenAction.EquipmentShopPromoBannerViewed
        )
    }
}
