package fensaria

import user.BusinessUserProperties

/**
 * The business (B2B) chat's side of the store: the company properties the chat screen is named
 * after, and the chat's data to drop.
 */
interface FensaRiaMiddleware {
    /** The signed-in business user's company properties; throws when they cannot be read. */
    suspend fun loadBusinessProperties(): BusinessUserProperties

    suspend fun clear()
}
