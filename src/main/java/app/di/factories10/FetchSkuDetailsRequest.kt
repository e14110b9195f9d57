/*
 * Lists the SKU IDs whose details should be fetched.
 */
package app.di.factories10

data class FetchSkuDetailsRequest(
        val itemsToFetch: List<String>
)
