package promocode.purchase

import androidx.compose.runtime.internal.ComposableLambdaImpl

// Cached composable lambda for the promo code purchase screen.
object PromoCodeComposables {
    /**
     * Held in a JvmField singleton so every caller shares one lambda instance.
     */
    @JvmField
    val cachedComposable = ComposableLambdaImpl(-1426691042, false) {
        PromoCodeComposableContent()
    }
}
