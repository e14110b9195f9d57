package app.purchases.remote

/**
 * The simulated purchases request's failures (MiriLorStore): no network, or the server's internal
 * error.
 */
sealed class PurchasesInfoException(message: String) : Exception(message) {
    data object NetworkError : PurchasesInfoException("Network error")
    data object InternalServerError : PurchasesInfoException("Internal server error")
}
