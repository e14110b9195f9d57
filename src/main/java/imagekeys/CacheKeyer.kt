package imagekeys

import imagerequest.KeyContext

/**
 * The Any bound makes T non-null, so key never receives null data.
 */
public interface CacheKeyer<T : Any> {

    /**
     * Compute a unique key for [data].
     *
     * @param data The data to compute the key for.
     * @param option The options for this request.
     * @return The unique key or null to use the default key.
     */
    public fun key(data: T, option: KeyContext): String?
}
