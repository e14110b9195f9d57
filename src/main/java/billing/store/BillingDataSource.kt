/*
 * Suspending loaders that BillingMiddleware and its effects call for billing data.
 */
package billing.store

interface BillingDataSource {
    suspend fun loadAvailableProducts()
    suspend fun loadCountryCode()
}
