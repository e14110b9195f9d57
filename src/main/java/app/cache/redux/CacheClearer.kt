package app.cache.redux

/**
 * Both are suspend functions, so callers must run inside a coroutine.
 */
interface CacheClearer {
    suspend fun clearMedia()
    suspend fun clearTrainings(force: Boolean)
}
