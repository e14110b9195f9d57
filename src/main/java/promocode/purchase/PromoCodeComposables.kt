package promocode.purchase

import async.subscriptions.j_2

// Cached composable lambda for the promo code purchase screen.
object PromoCodeComposables {
    /**
     * Held in a JvmField singleton so every caller shares one lambda instance.
     */
    @JvmField
    val cachedComposable = j_2(-1426691042, false) {
        PromoCodeComposableContent()
    }
}
