package devicesettings

/**
 * Reads the app-level locale and dispatches it and its currency to the store.
 */
interface LocaleCurrencyMiddleware {
    suspend fun updateLocale()

    suspend fun updateCurrency()
}
