package app.imagecache

import android.graphics.Bitmap

/**
 * Unlike BitmapCache, putBitmap here takes no size argument.
 */
interface LegacyBitmapCache {

    fun trimMemory(level: Int)

    /**
     * Get the [CacheContract.Value] associated with [key].
     */
    fun getBitmap(key: CacheContract.Key): CacheContract.Value?

    /**
     * Set the [Bitmap] associated with [key] to [bitmap].
     * @param extras Metadata associated with this value.
     */
    fun putBitmap(key: CacheContract.Key, bitmap: Bitmap, extras: Map<String, Any>)
}
