package cache.api

interface KeyedFetcher {
    /**
     * Suspends until the output for the given key is available.
     */
    suspend fun fetch(key: String): KeyedFetchOutput
}
