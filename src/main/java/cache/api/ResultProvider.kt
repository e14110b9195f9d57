package cache.api

import app.billing.AccessHistoryEntry

interface ResultProvider {

    /**
     * Nullable, unlike loadValue, whose result comes wrapped in ServiceResult.
     */
    suspend fun getCachedValue(): Long?

    suspend fun loadValue(): ServiceResult<Long>

    suspend fun process(entry: AccessHistoryEntry)
}
