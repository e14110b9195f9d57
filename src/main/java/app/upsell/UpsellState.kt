package app.upsell

/**
 * Holds the upsell impression count, starting at zero until a loaded value replaces it.
 */
data class UpsellState(
    val impressionsCount: Int = 0,
)
