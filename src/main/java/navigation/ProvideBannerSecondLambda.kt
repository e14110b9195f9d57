/*
 * When invoked, this dispatches the banner-clicked action through the provider's dispatcher. Its
 * suspend invoke matches the `suspend () -> Unit` shape.
 */
package navigation

import quavivo.NorteTixAction as ProgramScreenAction

class ProvideBannerSecondLambda(
    private val provider: BannerProvider
) {
    suspend operator fun invoke() {
        provider.actionDispatcher.dispatch(
            action = ProgramScreenAction.EquipmentShopPromoBannerClicked
        )
    }
}
